/*
 * Defines the integer result codes used across the SDK and maps a caught exception to one of them.
 * The constants sit in separate numeric bands: negative values from -1 to -20 for local failures,
 * 0 for success, 999 and 1000 to 1007 for network and download results, the 200000 range for
 * server replies including QR login and verification, 210001 to 210011 for connection states in
 * CSR and CN groups, and 800001 for lyric filtering. getThrowableErrorCode is the only logic, and
 * it returns either -9 or -1.
 */
package com.zaltatro.ultimatetv.constant;

import androidx.annotation.Keep;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

@Keep
public class ErrorCode {

    /**
     * 失败
     */
    public final static int CODE_FAILED = -1;

    /**
     * 未初始化
     */
    public final static int CODE_NOT_INIT = -2;

    /**
     * 没有权限
     */
    public final static int CODE_NO_PERMISSION = -3;

    /**
     * 非会员无法播放
     */
    public final static int CODE_NO_FREE_NUMBER = -4;

    /**
     * 伴奏数据错误
     */
    public final static int CODE_ACC_URL_NULL = -5;

    /**
     * MV数据错误
     */
    public final static int CODE_MV_URL_NULL = -6;

    /**
     * 来源错误
     */
    public final static int CODE_FORM_SOURCE_ERROR = -7;

    /**
     * 下一曲失败
     */
    public final static int CODE_ACC_NEXT_ERROR = -8;

    /**
     * 网络异常
     */
    public final static int CODE_NET_EXCEPTION = -9;
    /**
     * 网络异常
     */
    @Deprecated
    public final static int NET_EXCEPTION = -9;

    /**
     * 需要登录的操作
     */
    public final static int CODE_NEED_LOGIN = -10;
    /**
     * 需要登录的操作
     */
    @Deprecated
    public final static int NEED_LOGIN = -10;

    /**
     * 不能收藏
     */
    public final static int CODE_ACC_NOT_SUPPORT_ADDFAV = -11;
    /**
     * 不能收藏
     */
    @Deprecated
    public final static int ACC_NOT_SUPPORT_ADDFAV = -11;

    /**
     * 无效参数
     */
    public final static int CODE_ACC_ID_NULL = -12;
    /**
     * 无效参数
     */
    @Deprecated
    public final static int ACC_ID_NULL = -12;


    /**
     * 收藏失败,未发布
     */
    public final static int CODE_ACC_COLLECT_FAILED_NOT_PUBLISH = -13;
    /**
     * 收藏失败,未发布
     */
    @Deprecated
    public final static int ACC_COLLECT_FAILED_NOT_PUBLISH = -13;
    /**
     * 加载HQ版本失败，自动切换
     */
    public final static int CODE_ACC_LOAD_HQ_FAILED_AUTO_SWITCH = -14;

    /**
     * 直播地址为null数据错误
     */
    public final static int CODE_LIVE_URL_NULL = -15;

    /**
     * 参数错误
     */
    public final static int CODE_PARAMS_INVALID = -18;

    /**
     * SDK播放器未初始化失败
     */
    public final static int CODE_PLAYER_NOT_INIT = -19;

    /**
     * 失败: 重试过于频繁
     */
    public final static int CODE_RETRY_TOO_FREQUENTLY = -20;

    /**
     * 歌曲下载基准码
     */
    public static final int CODE_SONG_DOWNLOAD_BASE = 1000;

    /**
     * 成功
     */
    public final static int CODE_SUCCESS = 0;

    /**
     * 没有权限执行该逻辑
     */
    public final static int CODE_NO_RIGHT = 1001;

    /**
     * 下载链接错误
     */
    public final static int CODE_URL_ERROR = 1002;

    /**
     * 下载繁忙，超过上限
     */
    public final static int CODE_MAX_NUMBER = 1004;

    /**
     * 缺少下载能力
     */
    public final static int CODE_NO_ABILITY = 1005;

    /**
     * 磁盘空间满
     */
    public final static int CODE_DISK_FULL = 1006;

    /**
     * 其他错误,如内部异常
     */
    public final static int CODE_OTHER = 1007;

    /**
     * 官方歌词关键词过滤
     */
    public final static int CODE_LYRIC_IS_FILTER = 800001;

    /**
     * 网络错误
     */
    public final static int CODE_NET_ERROR = 999;

    /**
     * 未定义错误
     */
    public final static int UNDEFINED_ERROR_CODE = 200000;
    /**
     * 参数错误
     */
    public final static int PARAMETER_ERROR = 200001;
    /**
     * 系统繁忙，请稍候再试
     */
    public final static int SYSTEM_BUSY = 200002;
    /**
     * 认证信息已过期或错误
     */
    public final static int AUTHENTICATION_INFORMATION_OUT_OF_DATE_OR_WRONG = 200003;

    /**
     * 调用接口设备未激活
     */
    public final static int CODE_DEVICE_NOTACTIVATE = 200004;

    /**
     * 无权限调用此接口
     */
    public final static int NO_RIGHT_TO_CALL_THIS_INTERFACE = 200007;
    /**
     * 系统错误
     */
    public final static int SYSTEM_ERROR = 200006;
    /**
     * 二维码未被扫描
     */
    public final static int QR_CODE_NOT_SCANNED = 200300;
    /**
     * 二维码已扫描未确认
     */
    public final static int QR_CODE_SCAN_CODE_NOT_CONFIRMED = 200301;
    /**
     * 二维码已经过期
     */
    public final static int QR_CODE_EXPIRED = 200302;
    /**
     * 二维码扫描失败
     */
    public final static int QR_CODE_SCAN_FAILED = 200303;
    /**
     * 剩余直充次数为0
     */
    public final static int THE_REMAINING_NUMBER_OF_DIRECT_CHARGE_IS_0 = 200200;
    /**
     * 校验码已失效
     */
    public final static int VERTIFICATION_CODE_LOSE_EFFICACY = 200401;
    /**
     * 校验码错误,请重新输入
     */
    public final static int VERTIFICATION_CODE_IS_INVALID = 200402;

    // region 链接中断、异常等 (CN)
    /**
     * 连接超时
     */
    public final static int CN_CONNECT_TIMEOUT = 210007;
    /**
     * 连接中断
     */
    public final static int CN_DISCONNECT = 210008;
    /**
     * 等待并重试
     */
    public final static int CN_WAIT_AND_RETRY = 210009;
    /**
     * 网络无效
     */
    public final static int CN_NETWORK_INVALID = 210010;
    /**
     * 连接关闭
     */
    public final static int CN_CONNECT_CLOSED = 210011;
    // endregion


    // region 链接中断、异常等 (CSR)
    /**
     * 连接超时
     */
    public final static int CSR_CONNECT_TIMEOUT = 210001;
    /**
     * 连接中断
     */
    public final static int CSR_DISCONNECT = 210002;
    /**
     * 网络无效
     */
    public final static int CSR_NETWORK_INVALID = 210003;
    /**
     * 连接关闭
     */
    public final static int CSR_CONNECT_CLOSED = 210004;


    // endregion

    public static int getThrowableErrorCode(Throwable throwable) {
        // Classification is by instanceof, so a null argument matches no branch and falls through
        // to CODE_FAILED (-1). Every network branch returns NET_EXCEPTION, which equals
        // CODE_NET_EXCEPTION (-9), so the check order does not change the result even though some
        // types overlap. SocketTimeoutException is also an InterruptedIOException, and
        // ConnectException and NoRouteToHostException are both SocketExceptions.
        if (throwable instanceof SocketTimeoutException) {
            return NET_EXCEPTION;
        }
        if (throwable instanceof UnknownHostException) {
            return NET_EXCEPTION;
        }
        if (throwable instanceof NoRouteToHostException) {
            return NET_EXCEPTION;
        }
        if (throwable instanceof ConnectException) {
            return NET_EXCEPTION;
        }
        // Any InterruptedIOException counts as a network failure, including one thrown when
        // blocking I/O is interrupted rather than by a socket error, so the two cases cannot be
        // told apart from the returned code.
        if (throwable instanceof InterruptedIOException) {
            return NET_EXCEPTION;
        }
        if (throwable instanceof SocketException) {
            return NET_EXCEPTION;
        }
        // Only the outer exception type is inspected, never getCause(), so a wrapper exception
        // around a SocketTimeoutException still yields -1.
        return CODE_FAILED;
    }

}
