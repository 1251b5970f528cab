/* Part of the app-server STAND-IN (see AppServer): the privacy page, written for this project. */
package server;

public class PrivacyRoutes {

    PrivacyRoutes(AppServer server) {
        server.page("privacy", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>隐私政策</title></head><body><h1>隐私政策</h1>"
                + "<p>本应用只保存您登录所用的手机号、阅读记录和书架，用于为您提供阅读服务。</p>"
                + "<p>我们不会向第三方出售您的个人信息。您可以在“系统设置—账号与注销”中注销账号，注销后您的数据将被删除。</p>"
                + "</body></html>");
    }
}
