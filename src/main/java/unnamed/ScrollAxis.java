package unnamed;

/**
 * 轴方向枚举
 */
public enum ScrollAxis {
    /**
     * 垂直
     */
    Vertical,

    /**
     * 水平
     */
    Horizontal,

    /**
     * 双向
     */
    Both
}
