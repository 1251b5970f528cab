package com.obdelia.literature.bean;

/**
 * Posted on the EventBus once a user has signed in.
 */
public class LoginEvent {

    /**
     * Only setters exist, so nothing reads type or isNewUser through this class.
     */
    private String type;
    private int isNewUser;

    public void setType(String type) {
        this.type = type;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }
}
