/*
 * Keeps four independent slots for touch enhancement, direct charging, Monster+ mode and Monster+
 * Ultra mode. Every field is static, so all instances share them. Each slot is a P_2 made by
 * F_2.b(null) with an A_2 constructed from it, which its getter returns typed as N_2. Notify
 * methods log, then pass Boolean.valueOf(enabled) to j; clear methods log, then pass null to i.
 * The Monster+ Ultra pair also logs a timestamp, the thread name and the slot's getValue() before
 * and after the write.
 */
package com.lorvevia.app.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvevia.app.common.LogUtils;

import s1.A_2;
import s1.F_2;
import s1.N_2;
import s1.P_2;

/**
 * 全局状态通知器
 */
@StabilityInferred(parameters = 0)
public final class GlobalStateNotifier {
    public static final GlobalStateNotifier INSTANCE = new GlobalStateNotifier();
    /**
     * Created from null, the same argument clearTouchEnhancementNotification passes to i, unlike
     * the Boolean that the notify method passes to j.
     */
    public static final P_2 _touchEnhancementFlow = F_2.b(null);
    
    /**
     * 触控拉满状态流
     */
    public static final A_2 touchEnhancementState = new A_2(_touchEnhancementFlow);
    /**
     * Follows the same pattern, written in this class only by notifyDirectChargingStateChanged and
     * clearDirectChargingNotification.
     */
    public static final P_2 _directChargingFlow = F_2.b(null);
    
    /**
     * 直驱供电状态流
     */
    public static final A_2 directChargingState = new A_2(_directChargingFlow);
    public static final P_2 _monsterPlusModeFlow = F_2.b(null);
    
    /**
     * Monster+模式状态流
     */
    public static final A_2 monsterPlusModeState = new A_2(_monsterPlusModeFlow);
    /**
     * This is the only slot whose writes are bracketed by getValue() logging, so its log shows the
     * value on both sides of each change.
     */
    public static final P_2 _monsterPlusUltraModeFlow = F_2.b(null);
    
    /**
     * Monster+Ultra模式状态流
     */
    public static final A_2 monsterPlusUltraModeState = new A_2(_monsterPlusUltraModeFlow);
    
    public static final int $stable = 8;
    
    /**
     * 获取触控拉满状态流
     */
    public final N_2 getTouchEnhancementState() {
        // Returns the A_2 object rather than _touchEnhancementFlow, although both fields are
        // public.
        return touchEnhancementState;
    }
    
    /**
     * 通知触控拉满状态更新
     */
    public final void notifyTouchEnhancementStateChanged(boolean enabled) {
        LogUtils.d("GlobalStateNotifier", "\u901a\u77e5\u89e6\u63a7\u62c9\u6ee1\u72b6\u6001\u66f4\u65b0: " + enabled);
        _touchEnhancementFlow.j(null, Boolean.valueOf(enabled));
    }
    
    /**
     * 清除触控拉满通知事件
     */
    public final void clearTouchEnhancementNotification() {
        LogUtils.d("GlobalStateNotifier", "\u6e05\u9664\u89e6\u63a7\u62c9\u6ee1\u901a\u77e5");
        // Passes null rather than Boolean.FALSE, so clearing is a different call from notifying
        // with false.
        _touchEnhancementFlow.i(null);
    }
    
    /**
     * 获取直驱供电状态流
     */
    public final N_2 getDirectChargingState() {
        return directChargingState;
    }
    
    /**
     * 通知直驱供电状态更新
     */
    public final void notifyDirectChargingStateChanged(boolean enabled) {
        LogUtils.d("GlobalStateNotifier",
                "\u901a\u77e5\u5f3a\u5f00\u76f4\u9a71\u4f9b\u7535\u72b6\u6001\u66f4\u65b0: " + enabled);
        _directChargingFlow.j(null, Boolean.valueOf(enabled));
    }
    
    /**
     * 清除直驱供电通知事件
     */
    public final void clearDirectChargingNotification() {
        LogUtils.d("GlobalStateNotifier", "\u6e05\u9664\u76f4\u9a71\u4f9b\u7535\u901a\u77e5");
        _directChargingFlow.i(null);
    }
    
    /**
     * 获取Monster+模式状态流
     */
    public final N_2 getMonsterPlusModeState() {
        return monsterPlusModeState;
    }
    
    /**
     * 通知Monster+模式状态更新
     */
    public final void notifyMonsterPlusModeStateChanged(boolean enabled) {
        LogUtils.d("GlobalStateNotifier", "\u901a\u77e5Monster+\u6a21\u5f0f\u72b6\u6001\u66f4\u65b0: " + enabled);
        _monsterPlusModeFlow.j(null, Boolean.valueOf(enabled));
    }
    
    /**
     * 清除Monster+模式通知事件
     */
    public final void clearMonsterPlusModeNotification() {
        LogUtils.d("GlobalStateNotifier", "\u6e05\u9664 Monster+ \u901a\u77e5");
        _monsterPlusModeFlow.i(null);
    }
    
    /**
     * 获取Monster+Ultra模式状态流
     */
    public final N_2 getMonsterPlusUltraModeState() {
        return monsterPlusUltraModeState;
    }
    
    /**
     * 通知Monster+Ultra模式状态更新
     */
    public final void notifyMonsterPlusUltraModeStateChanged(boolean enabled) {
        // Captured on entry, before the write at j, so the logged time marks the start of the
        // update.
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.i("GlobalStateNotifier", "========== \u901a\u77e5 BOOST+ \u72b6\u6001\u66f4\u65b0 ==========");
        LogUtils.i("GlobalStateNotifier", "\u65f6\u95f4\u6233: " + currentTimeMillis);
        LogUtils.i("GlobalStateNotifier", "\u65b0\u72b6\u6001: " + enabled);
        // Nothing here switches threads, so the write below runs on the thread named in this line.
        LogUtils.i("GlobalStateNotifier", "\u7ebf\u7a0b: " + Thread.currentThread().getName());
        // This read before j and the one after it bracket the write, putting the old and new value
        // in the log.
        LogUtils.i("GlobalStateNotifier", "\u5f53\u524d Flow \u503c: " + _monsterPlusUltraModeFlow.getValue());
        LogUtils.d("GlobalStateNotifier", "\u901a\u77e5BOOST+\u6a21\u5f0f\u72b6\u6001\u66f4\u65b0: " + enabled);
        _monsterPlusUltraModeFlow.j(null, Boolean.valueOf(enabled));
        LogUtils.i("GlobalStateNotifier", "Flow \u503c\u5df2\u66f4\u65b0: " + _monsterPlusUltraModeFlow.getValue());
        LogUtils.i("GlobalStateNotifier",
                "========== BOOST+ \u72b6\u6001\u66f4\u65b0\u901a\u77e5\u7ed3\u675f ==========");
    }
    
    /**
     * 清除Monster+Ultra模式通知事件
     */
    public final void clearMonsterPlusUltraModeNotification() {
        // Taken on entry, before i(null), matching the timing used in the notify method.
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.i("GlobalStateNotifier", "========== \u6e05\u9664 BOOST+ \u901a\u77e5 ==========");
        LogUtils.i("GlobalStateNotifier", "\u65f6\u95f4\u6233: " + currentTimeMillis);
        LogUtils.i("GlobalStateNotifier", "\u7ebf\u7a0b: " + Thread.currentThread().getName());
        // The reads before and after i(null) show the value on each side of the clear, as the
        // notify method does for j.
        LogUtils.i("GlobalStateNotifier", "\u6e05\u9664\u524d Flow \u503c: " + _monsterPlusUltraModeFlow.getValue());
        LogUtils.d("GlobalStateNotifier", "\u6e05\u9664 BOOST+ \u901a\u77e5");
        _monsterPlusUltraModeFlow.i(null);
        LogUtils.i("GlobalStateNotifier", "\u6e05\u9664\u540e Flow \u503c: " + _monsterPlusUltraModeFlow.getValue());
        LogUtils.i("GlobalStateNotifier", "========== BOOST+ \u901a\u77e5\u6e05\u9664\u7ed3\u675f ==========");
    }
}
