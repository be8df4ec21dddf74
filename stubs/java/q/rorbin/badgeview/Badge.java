// Stand-in for BadgeView (q.rorbin.badgeview.Badge): the setters the app chains on a badge.
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeGravity(int gravity);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);
}
