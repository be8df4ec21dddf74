/*
 * A marker class with no fields: its type alone is the message.
 */
package loot.inmall.event;

public class CartClickedEvent {
}
