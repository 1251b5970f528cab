/*
 * Holds the signed-in user's profile as plain fields with one getter and setter each; nothing is
 * checked or derived.
 */
package com.obdelia.literature.bean;

/**
 * The signed-in user, as the server's user/info answers it.
 */
public class UserBean {

    private String nickname;
    private String avatar;
    /**
     * coins is a whole count, while money is a double balance and can carry binary rounding.
     */
    private int coins;
    private double money;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
