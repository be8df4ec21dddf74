/*
 * Holds a user's statistics snapshot, one string per value, with no logic beyond getters and
 * setters. Amounts such as money, historyMoney and withdrawMoney sit beside counts such as
 * spreadNum and unionNum and the level code, all as text. Any screen that compares or adds them
 * must parse them first and be ready for null when a value was never set.
 */
package loot.inmall.loot.bean;

public class StatisticsBean {

    /**
     * Every field starts null and changes only through its setter. Nothing here checks format, so
     * an amount may hold any text it was given.
     */
    private String contribution;
    private String historyMoney;
    private String level;
    /**
     * levelStr sits next to level, so a screen can show text while still branching on level. The
     * two are set independently, and nothing keeps them in step.
     */
    private String levelStr;
    private String money;
    /**
     * Four parallel shop values are held in separate fields rather than a list, so code that walks
     * them must call each getter in turn.
     */
    private String shop1;
    private String shop2;
    private String shop3;
    private String shop4;
    private String spaceName;
    private String spreadNum;
    /**
     * Kept as raw text, with no date parsing or time zone applied here.
     */
    private String time;
    private String todayBuyMoney;
    private String todayUsable;
    private String unionNum;
    private String validSpreadNum;
    private String waitPayNum;
    private String withdrawMoney;
    private String yesterdayContribution;

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getHistoryMoney() {
        return historyMoney;
    }

    public void setHistoryMoney(String historyMoney) {
        this.historyMoney = historyMoney;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShop1() {
        return shop1;
    }

    public void setShop1(String shop1) {
        this.shop1 = shop1;
    }

    public String getShop2() {
        return shop2;
    }

    public void setShop2(String shop2) {
        this.shop2 = shop2;
    }

    public String getShop3() {
        return shop3;
    }

    public void setShop3(String shop3) {
        this.shop3 = shop3;
    }

    public String getShop4() {
        return shop4;
    }

    public void setShop4(String shop4) {
        this.shop4 = shop4;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSpreadNum() {
        return spreadNum;
    }

    public void setSpreadNum(String spreadNum) {
        this.spreadNum = spreadNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTodayBuyMoney() {
        return todayBuyMoney;
    }

    public void setTodayBuyMoney(String todayBuyMoney) {
        this.todayBuyMoney = todayBuyMoney;
    }

    public String getTodayUsable() {
        return todayUsable;
    }

    public void setTodayUsable(String todayUsable) {
        this.todayUsable = todayUsable;
    }

    public String getUnionNum() {
        return unionNum;
    }

    public void setUnionNum(String unionNum) {
        this.unionNum = unionNum;
    }

    public String getValidSpreadNum() {
        return validSpreadNum;
    }

    public void setValidSpreadNum(String validSpreadNum) {
        this.validSpreadNum = validSpreadNum;
    }

    public String getWaitPayNum() {
        return waitPayNum;
    }

    public void setWaitPayNum(String waitPayNum) {
        this.waitPayNum = waitPayNum;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public String getYesterdayContribution() {
        return yesterdayContribution;
    }

    public void setYesterdayContribution(String yesterdayContribution) {
        this.yesterdayContribution = yesterdayContribution;
    }
}
