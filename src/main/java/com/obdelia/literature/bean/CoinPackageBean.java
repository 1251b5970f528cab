package com.obdelia.literature.bean;

/** An audio-coin package: so many coins for a price in yuan. */
public class CoinPackageBean {
    private int id;
    private int coins;
    /**
     * The price is an int number of yuan, so a fractional price such as 6.5 cannot be held.
     */
    private int price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
