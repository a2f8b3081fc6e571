/*
 * Turns a numeric AMap search result code into a long Toast for the user. The one static method
 * picks a message for the code and throws it as an AMapException, and its own catch block shows
 * that exception's message, so the throw only routes the text to a single Toast call. Codes with
 * no message fall through to a generic Toast that carries the raw number. Nothing is returned and
 * no exception leaves the method, so a caller such as the POI search activity can call it on any
 * non-success code and carry on.
 */
package uni.UNI6E20F6C.ui.upload.map;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

/**
 * Holds no state; its only member is static, so callers use it without an instance.
 */
public class GdMapStringUtil {

    /**
     * The context is used only for Toast.makeText; callers pass either the application context or
     * an activity. Every branch ends in exactly one Toast: either the message of an exception
     * caught below, or the fallback text that includes the code.
     */
    public static void showerror(Context mContext, int aMapErrorCode) {
        // The try wraps the whole lookup, so each throw below lands in the catch at the bottom
        // instead of reaching the caller.
        try {
            // The codes 2100, 2101, 4000 and 4001 are tested in an if/else chain before the
            // switches. None of them appears in any switch, so the order of the two stages doesn't
            // change which message is picked.
            if (aMapErrorCode == 2100) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            } else if (aMapErrorCode == 2101) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            } else if (aMapErrorCode == 4000) {
                throw new AMapException("短串分享认证失败");
            } else if (aMapErrorCode == 4001) {
                throw new AMapException("短串请求失败");
            } else {
                // The switches cascade: each one handles one block of codes (1001–1013 plus 1806,
                // then the 1100s, 1200s, 1800s, 1900s, 2000s, 2200s and 3000s), and its default
                // hands the code to the next switch. For example, 1802 misses the first three
                // switches, matches in the fourth, and its throw goes to the catch.
                switch (aMapErrorCode) {
                    case 1001:
                        throw new AMapException("用户签名未通过");
                    case 1002:
                        throw new AMapException("用户key不正确或过期");
                    case 1003:
                        throw new AMapException("请求服务不存在");
                    case 1004:
                        throw new AMapException("访问已超出日访问量");
                    case 1005:
                        throw new AMapException("用户访问过于频繁");
                    case 1006:
                        throw new AMapException("用户IP无效");
                    case 1007:
                        throw new AMapException("用户域名无效");
                    case 1008:
                        throw new AMapException("用户MD5安全码未通过");
                    case 1009:
                        throw new AMapException("请求key与绑定平台不符");
                    case 1010:
                        throw new AMapException("IP访问超限");
                    case 1011:
                        throw new AMapException("服务不支持https请求");
                    case 1012:
                        throw new AMapException("权限不足，服务请求被拒绝");
                    case 1013:
                        throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                    case 1806:
                        throw new AMapException("http或socket连接失败 - ConnectionException");
                    default:
                        switch (aMapErrorCode) {
                            case 1100:
                                throw new AMapException("请求服务响应错误");
                            case 1101:
                                throw new AMapException("引擎返回数据异常");
                            case 1102:
                                throw new AMapException("服务端请求链接超时");
                            case 1103:
                                throw new AMapException("读取服务结果超时");
                            default:
                                switch (aMapErrorCode) {
                                    case 1200:
                                        throw new AMapException("请求参数非法");
                                    case 1201:
                                        throw new AMapException("缺少必填参数");
                                    case 1202:
                                        throw new AMapException("请求协议非法");
                                    case 1203:
                                        throw new AMapException("其他未知错误");
                                    default:
                                        switch (aMapErrorCode) {
                                            case 1800:
                                                throw new AMapException("没有对应的错误");
                                            case 1801:
                                                throw new AMapException("协议解析错误 - ProtocolException");
                                            case 1802:
                                                throw new AMapException("socket 连接超时 - SocketTimeoutException");
                                            case 1803:
                                                throw new AMapException("url异常 - MalformedURLException");
                                            case 1804:
                                                throw new AMapException("未知主机 - UnKnowHostException");
                                            default:
                                                switch (aMapErrorCode) {
                                                    case 1900:
                                                        throw new AMapException("未知错误");
                                                    case 1901:
                                                        throw new AMapException("无效的参数 - IllegalArgumentException");
                                                    case 1902:
                                                        throw new AMapException("IO 操作异常 - IOException");
                                                    case 1903:
                                                        throw new AMapException("空指针异常 - NullPointException");
                                                    default:
                                                        switch (aMapErrorCode) {
                                                            case 2000:
                                                                throw new AMapException("tableID格式不正确不存在");
                                                            case 2001:
                                                                throw new AMapException("ID不存在");
                                                            case 2002:
                                                                throw new AMapException("服务器维护中");
                                                            case 2003:
                                                                throw new AMapException("key对应的tableID不存在");
                                                            default:
                                                                switch (aMapErrorCode) {
                                                                    case 2200:
                                                                        throw new AMapException("已开启自动上传");
                                                                    case 2201:
                                                                        throw new AMapException("USERID非法");
                                                                    case 2202:
                                                                        throw new AMapException("NearbyInfo对象为空");
                                                                    case 2203:
                                                                        throw new AMapException("两次单次上传的间隔低于7秒");
                                                                    case 2204:
                                                                        throw new AMapException("Point为空，或与前次上传的相同");
                                                                    default:
                                                                        switch (aMapErrorCode) {
                                                                            case 3000:
                                                                                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                                                                            case 3001:
                                                                                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                                                                            case 3002:
                                                                                throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                                                                            case 3003:
                                                                                throw new AMapException("起点终点距离过长");
                                                                            default:
                                                                                // Reached only when no if branch and no switch
                                                                                // matches, such as for 1000 or 1805. The user sees
                                                                                // the generic failure label followed by the raw
                                                                                // number, and the method ends here without passing
                                                                                // through the catch, since nothing was thrown.
                                                                                Toast.makeText(mContext, "查询失败：" + aMapErrorCode, Toast.LENGTH_LONG).show();
                                                                                return;
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
            }
        } catch (Exception e) {
            // Catches any exception, not just AMapException, and shows its message in a long
            // Toast.
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}
