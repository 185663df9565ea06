/*
 * Mutable holder for the pieces of one card polling response, filled through its setters and read
 * back through its getters. It does no parsing or checking itself, so each field stays null, or
 * zero for the counts, until something sets it.
 */
package com.quatelin.rmpay.reader.acr122l;

/*
    Return object that encapsulates a successful card polling response
 */

public class CardPollingResponseComponents {

    private String mProlog;
    /**
     * Plain int, so an unset count reads as 0.
     */
    private int mTagsFound;
    private String mTargetNumber;
    private String mSensResAtqa;
    /**
     * Kept as a CardType rather than raw hex. CardType.enumReverseLookup turns a SEL_RES hex
     * string into one of its constants and falls back to UNKNOWN when none matches.
     */
    private CardCommands.CardType mSelRes;
    private int mLengthUID;
    private String mUid;
    private String mOperationStatus;

    public CardPollingResponseComponents() {
        super();
    }

    public String getProlog() {
        return mProlog;
    }

    public void setProlog(String prolog) {
        mProlog = prolog;
    }

    public int getTagsFound() {
        return mTagsFound;
    }

    public void setTagsFound(int tagsFound) {
        mTagsFound = tagsFound;
    }

    public String getTargetNumber() {
        return mTargetNumber;
    }

    public void setTargetNumber(String targetNumber) {
        mTargetNumber = targetNumber;
    }

    public String getSensResAtqa() {
        return mSensResAtqa;
    }

    public void setSensResAtqa(String sensResAtqa) {
        mSensResAtqa = sensResAtqa;
    }

    public CardCommands.CardType getSelRes() {
        return mSelRes;
    }

    public void setSelRes(CardCommands.CardType selRes) {
        mSelRes = selRes;
    }

    public int getLengthUID() {
        return mLengthUID;
    }

    public void setLengthUID(int lengthUID) {
        mLengthUID = lengthUID;
    }

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public String getOperationStatus() {
        return mOperationStatus;
    }

    public void setOperationStatus(String operationStatus) {
        mOperationStatus = operationStatus;
    }
}
