package loot.inmall.account.bean;

/** The 提现 record page of the other wallet: the same {total, records} as WithdrawRecordBean. */
public class WithdrawWlRecordBean extends WithdrawRecordBean {
}
