// Stand-in for JiGuang one-tap sign-in SDK (cn.jiguang.verifysdk, not served): only the members this app calls.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public String getName() { return name; }
    public String getUrl() { return url; }
    public String getSeparator() { return separator; }
}
