package app.util;

import com.obdelia.literature.bean.UserBean;

/**
 * The signed-in user's ad settings: the user saved at login, the login's promote flag, and the
 * switch that turns the return-to-foreground ad off.
 */
public class AdSwitch {

    /**
     * Null after TCApplication.logout, which calls saveUser(null).
     */
    public static UserBean user;

    public static int promote;

    public static boolean disabled;

    public static void saveUser(UserBean bean) {
        user = bean;
    }
}
