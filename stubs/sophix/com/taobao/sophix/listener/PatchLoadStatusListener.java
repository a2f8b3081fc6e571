// Stand-in for Sophix's PatchLoadStatusListener (com.taobao.sophix.listener): hears the outcome of a patch query.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
