// Stand-in for BRTC SDK (org.brtc.sdk, baijiayun RTC, not served): only the members the app's kept sources call.
package org.brtc.sdk;

public class BRTCDef {
    public enum BRTCRoleType {BRTCRoleAnchor, BRTCRoleAudience}

    public enum BRTCAudioQuality {BRTCAudioQualitySpeech, BRTCAudioQualityDefault, BRTCAudioQualityMusic}

    public enum BRTCGSensorMode {BRTCGSensorMode_Disable, BRTCGSensorMode_UIAutoLayout, BRTCGSensorMode_UIFixLayout}

    public enum BRTCLogLevel {BRTCLogLevelVerbose, BRTCLogLevelDebug, BRTCLogLevelInfo, BRTCLogLevelWarn, BRTCLogLevelError, BRTCLogLevelNone}

    public enum BRTCSystemVolumeType {BRTCSystemVolumeTypeAuto, BRTCSystemVolumeTypeMedia, BRTCSystemVolumeTypeVOIP}

    public enum BRTCVideoRotation {BRTCVideoRotation_0, BRTCVideoRotation_90, BRTCVideoRotation_180, BRTCVideoRotation_270}

    public enum BRTCVideoStreamType {BRTCVideoStreamTypeBig, BRTCVideoStreamTypeSmall, BRTCVideoStreamTypeSub}

    public static class BRTCParams {
        public final String appId, roomId, userId, sig;
        public final BRTCRoleType role;

        public BRTCParams(String appId, String roomId, String userId, String sig, BRTCRoleType role) {
            this.appId = appId;
            this.roomId = roomId;
            this.userId = userId;
            this.sig = sig;
            this.role = role;
        }
    }

    public static class BRTCVideoEncParam {
        public int videoResolution, videoFps, videoBitrate;
    }

    public static class BRTCScreenShareParams {
        public int width, height;
    }

    public static class BRTCNetworkQosParam {
        public int preference;
    }

    public static class BRTCRenderParams {
        public int rotation, fillMode, mirrorType;
    }
}
