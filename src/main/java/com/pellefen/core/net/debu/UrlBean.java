/*
 * Pairs a display name with a URL string in two public mutable fields.
 */
package com.pellefen.core.net.debu;

public class UrlBean {
    public String name;
    public String url;

    public UrlBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
