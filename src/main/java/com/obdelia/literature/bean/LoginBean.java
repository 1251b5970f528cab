package com.obdelia.literature.bean;

/**
 * The server's answer to a sign-in: the new token, whether the phone number is a new user, and
 * the promote flag.
 */
public class LoginBean {

    /**
     * This is null when the answer carries no token.
     */
    private String user_token;
    /**
     * Both flags are ints that read 0 when the server leaves them out.
     */
    private int is_new_user;
    private int promote;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public int getPromote() {
        return promote;
    }

    public void setPromote(int promote) {
        this.promote = promote;
    }
}
