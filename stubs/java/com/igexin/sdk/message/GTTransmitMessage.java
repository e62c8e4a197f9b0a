// Stand-in for Getui push SDK (com.igexin.sdk, not served): only the members this app calls.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload == null ? new byte[0] : payload;
    }

    public String getTaskId() { return taskId; }
    public String getMessageId() { return messageId; }
    public byte[] getPayload() { return payload; }

    @Override
    public String toString() {
        return "GTTransmitMessage(taskId=" + taskId + ", messageId=" + messageId + ", " + payload.length + " bytes)";
    }
}
