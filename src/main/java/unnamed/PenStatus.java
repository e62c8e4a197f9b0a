/*
 * Holds a pen's connection status, flag, battery level and sleep state as public fields, each with
 * a plain getter and setter and no checks on the values.
 */
package unnamed;

/**
 * Pen 状态信息
 */
public class PenStatus {
    // 连接状态
    public int connectStatus;

    //默认0
    public int flag = 0;

    //电量
    public int penBattery;
    //是否处于休眠
    public boolean sleep;


    public PenStatus() {
    }

    /**
     * Sets only the connection status; battery stays 0, sleep false and flag 0.
     */
    public PenStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public int getFlag() {
        return flag;
    }

    public int getPenBattery() {
        return penBattery;
    }

    public boolean isSleep() {
        return sleep;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setPenBattery(int penBattery) {
        this.penBattery = penBattery;
    }

    public void setSleep(boolean sleep) {
        this.sleep = sleep;
    }
}
