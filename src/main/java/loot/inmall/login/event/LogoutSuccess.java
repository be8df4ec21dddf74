/*
 * An empty type: only its class carries meaning when an instance is posted.
 */
package loot.inmall.login.event;

public class LogoutSuccess {
}
