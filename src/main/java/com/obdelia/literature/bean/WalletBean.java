package com.obdelia.literature.bean;

/** The user's cash balance and the withdrawal rule. */
public class WalletBean {
    /**
     * The money amount is a double and should be rounded to two decimals before it is shown.
     */
    private double money;
    private String rule;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
