package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

public class ArmsUtils {
    /**
     * 默认arms工作空间名称
     *
     * @param userId
     * @param regionId
     * @return
     */
    public static String getDefaultWorkspace(String userId, String regionId) {
        return String.format("default-cms-%s-%s", userId, regionId);
    }

    /**
     * 获取应用id
     *
     * @param workspace workspace为空时使用默认workspace
     * @param userId    用户id
     * @param regionId
     * @param appType
     * @param pid
     * @return
     */
    public static String getServiceId(String workspace, String userId, String regionId, EnumAppType appType, String pid) {
        // A blank or whitespace-only workspace falls back to the default, so null, "" and "  " all
        // give the same service id.
        if (null == workspace || "".equalsIgnoreCase(workspace.trim())) {
            workspace = getDefaultWorkspace(userId, regionId);
        }
        // The hashed input joins pid, workspace, the enum name of appType, regionId and a fixed
        // suffix. Changing any of them changes the id, which keeps the first 21 characters of the
        // digest.
        String siteNameCode = MD5Utils.getMD5String(pid + workspace + appType + regionId + "token").substring(0, 21);
        return encodeUserId(userId) + "@" + siteNameCode;
    }

    /**
     * 将用户Id转为36进制表示
     *
     * @param userId
     * @return
     */
    public static String encodeUserId(String userId) {
        // userId must parse as a decimal long, or a NumberFormatException is thrown. For example,
        // "123" becomes "3f", since 3*36+15 = 123.
        return Long.toString(Long.parseLong(userId), 36);
    }

    /**
     * 是否是默认空间
     *
     * @param workspaceName
     * @param userId
     * @param regionId
     * @return
     */
    public static boolean isDefaultWorkspace(String workspaceName, String userId, String regionId) {
        // This prefix test only short-cuts the exact comparison below. workspaceName must not be
        // null.
        if (!workspaceName.startsWith("default-cms-")) {
            return false;
        }
        return workspaceName.equals(getDefaultWorkspace(userId, regionId));
    }
}
