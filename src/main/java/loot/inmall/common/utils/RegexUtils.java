package loot.inmall.common.utils;

/** Masks for personal data. */
public class RegexUtils {

    /** A real name with all but its first character starred: "张三丰" gives "张**". */
    public static String noReal(String realName) {
        if (realName == null || realName.length() < 2) return realName;
        return realName.charAt(0) + "*".repeat(realName.length() - 1);
    }
}
