/*
 * Holds one app-wide refresh flag in shouldRefreshStatesFlow, a P_2 made by F_2.b from
 * Boolean.FALSE. Within this class, only onAppForeground, which passes Boolean.TRUE to j, and
 * onStatesRefreshed, which passes Boolean.FALSE, write it, each logging first. Readers reach it
 * through getShouldRefreshStates, which returns the A_2 constructed from that same object.
 */
package com.lorvevia.app.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvevia.app.common.LogUtils;

import s1.A_2;
import s1.F_2;
import s1.N_2;
import s1.P_2;

/**
 * 应用状态管理器
 */
@StabilityInferred(parameters = 0)
public final class AppStateManager {
    /**
     * The constructor is public, so more instances can exist, but every field is static and shared
     * by all of them.
     */
    public static final AppStateManager INSTANCE = new AppStateManager();
    
    /**
     * 是否需要刷新状态的可变标记
     */
    public static final P_2 shouldRefreshStatesFlow = F_2.b(Boolean.FALSE);
    
    /**
     * 是否需要刷新所有状态的标记
     */
    public static final A_2 shouldRefreshStates = new A_2(shouldRefreshStatesFlow);
    
    public static final int $stable = 8;
    
    public AppStateManager() {
        super();
    }
    
    /**
     * 获取是否需要刷新状态的标记
     */
    public final N_2 getShouldRefreshStates() {
        return shouldRefreshStates;
    }
    
    /**
     * 应用进入前台时调用
     */
    public final void onAppForeground() {
        LogUtils.d("AppStateManager",
                "\u5e94\u7528\u8fdb\u5165\u524d\u53f0\uff0c\u6807\u8bb0\u9700\u8981\u5237\u65b0\u72b6\u6001");
        shouldRefreshStatesFlow.j(null, Boolean.TRUE);
    }
    
    /**
     * 状态刷新完成后调用
     */
    public final void onStatesRefreshed() {
        LogUtils.d("AppStateManager", "\u72b6\u6001\u5237\u65b0\u5b8c\u6210\uff0c\u6e05\u9664\u5237\u65b0\u6807\u8bb0");
        shouldRefreshStatesFlow.j(null, Boolean.FALSE);
    }
}
