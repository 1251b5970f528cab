/*
 * Holds one withdrawal as plain fields with one getter and setter each; nothing is checked or
 * derived.
 */
package com.obdelia.literature.bean;

/** One withdrawal: amount, account, time and state. */
public class WithdrawalRecordBean {
    private double money;
    private String account;
    /**
     * time and status are kept as strings as received; nothing here parses them.
     */
    private String time;
    private String status;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
