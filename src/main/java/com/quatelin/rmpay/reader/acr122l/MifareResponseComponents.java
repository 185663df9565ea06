package com.quatelin.rmpay.reader.acr122l;

/*
    Significant components of the response string from the ACR122L Mifare Card scanner that correspond to the
    response received by communicating with the card slot.
 */

public class MifareResponseComponents {

    private String mProlog;
    private String mStatusCode;
    /**
     * This is null when the response carries no data between the header and the trailing status.
     */
    private String mBlockValue;
    /**
     * This holds the last two bytes of the response in spaced hex form, such as "XX XX".
     */
    private String mCommandStatus;

    public String getProlog() {
        return mProlog;
    }

    public void setProlog(String prolog) {
        mProlog = prolog;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(String statusCode) {
        mStatusCode = statusCode;
    }

    public String getBlockValue() {
        return mBlockValue;
    }

    public void setBlockValue(String blockValue) {
        mBlockValue = blockValue;
    }

    public String getCommandStatus() {
        return mCommandStatus;
    }

    public void setCommandStatus(String commandStatus) {
        mCommandStatus = commandStatus;
    }
}
