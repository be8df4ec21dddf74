/*
 * Declares an empty event type with no fields or methods; an instance carries nothing beyond its
 * class.
 */
package loot.inmall.personal.event;

public class PhoneBindSuccessEvent {
}
