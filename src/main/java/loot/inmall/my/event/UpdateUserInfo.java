/*
 * An empty type: only its class carries meaning when an instance is posted.
 */
package loot.inmall.my.event;

public class UpdateUserInfo {
}
