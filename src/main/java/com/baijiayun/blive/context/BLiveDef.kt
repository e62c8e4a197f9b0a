/*
 * Defines the value types a live-room client passes around: the parameters for joining a room, the
 * settings for mixing streams on the server, and enums for role, layout, fit mode, resolution and
 * exit reason. BLiveParams carries its own BLiveExtraParams. MixStreamParams holds one
 * MixLayoutCanvasBean, which holds one MixLayoutVideoBean, plus a list of MixStreamCellModel
 * cells. The @SerializedName annotations fix the JSON names that Gson reads and writes for these
 * fields and enum constants.
 */
package com.baijiayun.blive.context

import com.google.gson.annotations.SerializedName

class BLiveDef {

    data class BLiveParams(val appId: String, //百家云专属
                           val roomId: String, //房间ID
                           val userId: String, //用户ID
                           val sig: String, //房间令牌
                           var type: BLiveRoleType) {
        //BLiveEngine内部使用的额外信息，透传服务器使用，其他客户端暂时用不到。
        var extra: BLiveExtraParams = BLiveExtraParams()

        /**
         * The string includes appId, roomId, userId and sig, but leaves out type and extra.
         */
        override fun toString(): String {
            return "BRTCParams:{app: $appId, room:$roomId, user:$userId, sign:$sig}"
        }
    }

    /**
     * All three fields are var with fixed defaults, so each new instance starts with the same
     * values and callers can overwrite them after construction.
     */
    class BLiveExtraParams {
        var userNumber = ""//用户编号
        var sdkVersion = "2.6.8" //Sdk版本号
        var endType = "Android" //客户端类型
    }

    /**
     * 服务端混流参数，服务器混流，分为指定流Id和全部上麦流Id两种模式。
     * @property mixStreamId String
     * @property forceMix Boolean
     * @property canvas MixLayoutCanvasBean
     * @property cells MutableList<MixStreamCellModel>
     * @property mode BLiveLayoutMode
     */
    data class MixStreamParams(
            //最终实际使用的流ID，如果走上麦混流，使用上麦用户的ID,否则使用配置的流ID.
            @Transient val mixStreamId: String,
            //库内部使用,混流模式。
            val mode: BLiveLayoutMode,
            //是否强制使用此混流参数。开启后只用此混流参数，关闭则以房间设置和上麦用户区别混流。
            val forceMix: Boolean,
            val canvas: MixLayoutCanvasBean,
            val cells: MutableList<MixStreamCellModel>,
    )

    enum class BLiveLayoutMode(val layout: Int) {
        LAYOUT_DEFAULT(0x00000001),  // 指定流混流。
        LAYOUT_GALLERY(0x00000002),  // 宫格布局模式
        LAYOUT_SPEECH(0x00000003),   // 演讲者布局模式
        LAYOUT_FLOATING(0x00000004) // 浮屏布局模式
    }

    /**
     * Kotlin evaluates the video default on every construction, so each canvas built without an
     * explicit video gets its own MixLayoutVideoBean.
     */
    data class MixLayoutCanvasBean(
            val width: Int,
            val height: Int,
            var isPortrait: Boolean = true, //是否是竖屏,方便外界使用
            var color: String = "#ff0000",//颜色默认是红色。
            var fitMode: BLiveFitMode = BLiveFitMode.MODE_FIT, //填充模式
            var video: MixLayoutVideoBean = MixLayoutVideoBean(),
    )

    data class MixLayoutVideoBean(
            var useQp: Boolean = true,
            var codec: String = "h264", //编码方式
            var bitrate: Int = 1000, //码率，默认1000。
            var fps: Int = 15, //帧率
            var gop: Int = 2, //关键帧间隔
    )

    //画面填充模式,有效值为0，1，2。
    enum class BLiveFitMode(val mode: Int) {
        MODE_FIT(0x00000000),
        MODE_ASPECTFILL(0x00000001),
        MODE_FILL(0x00000002),
    }

    /**
     * Each cell is one rectangle on the canvas, placed at x, y with width and height. The strings
     * start as null and the numbers start at 0 until they are set.
     */
    class MixStreamCellModel {
        @SerializedName("color")
        var color: String? = null

        @SerializedName("cellName")
        var cellName: String? = null

        @SerializedName("x")
        var x = 0

        @SerializedName("y")
        var y = 0

        @SerializedName("width")
        var width = 0

        @SerializedName("height")
        var height = 0

        @SerializedName("zOrder")
        var zOrder = 0

        /**
         * 填充模式
         */
        @SerializedName("fitMode")
        var fitMode = BLiveFitMode.MODE_FIT

        @SerializedName("streamIdentifier")
        var streamIdentifier: StreamIdentifierBean? = null

        /**
         * In JSON this nests as {"type": ..., "data": {"userId": ...}}.
         */
        class StreamIdentifierBean {
            @SerializedName("type")
            var type: String? = null

            @SerializedName("data")
            var data: DataBean? = null

            class DataBean {
                @SerializedName("userId")
                var userId: String? = null
            }
        }
    }

    //用户角色
    enum class BLiveRoleType(val type: Int) {
        /**
         * Gson reads and writes the role as the string "0" or "1", which matches each constant's
         * type value.
         */
        @SerializedName("0")
        BLiveRoleAudience(0x00000000),
        @SerializedName("1")
        BLiveRoleAnchor(0x00000001);
    }

    enum class BLiveResolution(val type: String) {
        @SerializedName("high16x9")
        High16x9("high16x9"),
        @SerializedName("high4x3")
        High4x3("high4x3"),
        @SerializedName("std16x9")
        Std16x9("std16x9"),
        @SerializedName("std4x3")
        Std4x3("std4x3"),
        @SerializedName("raw")
        Raw("raw"), //采用原始的分辨率
    }

    //用户退出原因
    enum class BLiveExitReason(val type: Int) {
        /**
         * The JSON form is the snake-case name, while type keeps the number 0 to 6.
         */
        @SerializedName("none")
        None(0),  //默认退出：互动端
        @SerializedName("room_close")
        RoomClose(1), //房间关闭：互动端，中控端
        @SerializedName("token_expire")
        TokenExpire(2), //Token过期:互动端
        @SerializedName("evicted")
        Evicted(3), //踢出房间: 中控端
        @SerializedName("rejoined")
        ReJoined(4), //重连,互动端
        @SerializedName("socket_closed")
        SocketClose(5),//SOCKET关闭：互动端
        @SerializedName("sdk_close_socket")
        SdkCloseSocket(6); //sdk客户端调用close方法
    }

}
