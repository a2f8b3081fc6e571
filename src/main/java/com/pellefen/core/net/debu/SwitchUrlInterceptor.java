/*
 * Rewrites the host of each outgoing OkHttp request from its "domain" header and the base host
 * stored in MMKV under "BASE_URL_TAG2". NORMAL sends the request on untouched. SPACE and HOUSEKEEP
 * map each of the three known main hosts to its own counterpart, and STATISTICS maps all three to
 * one stats host. A missing or unknown value keeps the stored host. The path then loses a gateway
 * prefix, three contract paths may move to a sign host, and the new URL is resolved against the
 * original one, with the "domain" header dropped.
 */
package com.pellefen.core.net.debu;

import android.text.TextUtils;

import com.pellefen.core.ext.MmkvExt;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SwitchUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Push device registration calls skip all rewriting and keep their "domain" header.
        if(originalRequest.url().toString().contains("https://device.jpush.cn/v3/devices")){
            return chain.proceed(chain.request());
        }
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // Every "domain" value is read, and the loop overwrites index, so the last recognised
        // value wins. An empty list leaves index at 0, which matches no branch, and the stored
        // host is used as it is.
        List<String> headerValues = originalRequest.headers("domain");
        requestBuilder.removeHeader("domain");

        int index = 0;
        // SPACE 对应 1  NORMAL 对应 2  STATISTICS 对应 3  HOUSEKEEP 对应 4
        for(int i = 0;i<headerValues.size();i++){
            if(headerValues.get(i).equals("SPACE")){
                index = 1;
            }else if(headerValues.get(i).equals("NORMAL")){
                index = 2;
            }else if(headerValues.get(i).equals("STATISTICS")){
                index = 3;
            }else if(headerValues.get(i).equals("HOUSEKEEP")){
                index = 4;
            }
        }
        // With nothing stored, the test main host is the base.
        String host = MmkvExt.INSTANCE.getString("BASE_URL_TAG2", "https://test.main.example");
        if(index==2) {
            // NORMAL requests go out as they came, "domain" header included.
            return chain.proceed(chain.request());
        }else if(index==1) {
            switch (host) {
                case "https://test.main.example":
                    host = "https://test.market.example";
                    break;
                case "https://api.main.example":
                    host = "https://api.market.example";
                    break;
                case "https://pre.main.example":
                    host = "https://pre.market.example";
                    break;
                // Any other stored host is kept unchanged for SPACE requests.
                default:
                    break;
            }
        }else if(index==3) {
            switch (host) {
                case "https://test.main.example":
                case "https://api.main.example":
                case "https://pre.main.example":
                    host = "https://stats.service.example";
                    break;
            }
        }else if(index==4) {
            switch (host) {
                case "https://test.main.example":
                    host = "https://test.housekeep.example";
                    break;
                case "https://api.main.example":
                    host = "https://api.housekeep.example";
                    break;
                case "https://pre.main.example":
                    host = "https://pre.housekeep.example";
                    break;
                default:
                    break;
            }
        }

        if(TextUtils.isEmpty(originalRequest.url().encodedPath())){
            return chain.proceed(chain.request());
        }

        String domain = "";

        String oldResource = originalRequest.url().encodedPath();

        if(oldResource.startsWith("gateway/rnjf-apate/")){
            oldResource = oldResource.replaceFirst("gateway/rnjf-apate/","");

        }

        // 该路径不替换域名
        if(oldResource.startsWith("/app/Android/temporary/")){
            // Here domain holds only a path, so resolve keeps the original scheme and host and
            // drops the query.
            domain = oldResource;
        }else {
            // These contract paths go to the sign hosts of the known main hosts. The check compares
            // the host after the remapping above, so only an unmapped production main host reaches
            // the sign host; a host set on the switch-URL page keeps them.
            if(
                    oldResource.contains("/api/Contract/GetPersonalAuthResult")
                            ||oldResource.contains("/api/Contract/GetPersonalAuthUrl")
                            ||oldResource.contains("/api/Contract/GetSignaturePage")
            ){
                if("https://api.main.example".equalsIgnoreCase(host)){
                    host = "https://sign.contract.example";
                }else if("https://test.main.example".equalsIgnoreCase(host) || "https://pre.main.example".equalsIgnoreCase(host)){
                    host = "https://test.contract.example";
                }
            }
            if(originalRequest.method().equalsIgnoreCase("GET") || originalRequest.method().equalsIgnoreCase("DELETE")){
                domain = host + oldResource + (originalRequest.url().query()!=null?"?" + originalRequest.url().query() : "");
            }else {
                domain = host + oldResource;
            }
        }
        // Because domain starts with a scheme, resolve replaces the whole URL. If the result is
        // not a valid URL it returns null, and the original request goes out with its header.
        HttpUrl newUrl = originalRequest.url().resolve(domain);
        if (newUrl != null) {
            return chain.proceed(requestBuilder.url(newUrl).build());
        }
        return chain.proceed(chain.request());

    }
}
