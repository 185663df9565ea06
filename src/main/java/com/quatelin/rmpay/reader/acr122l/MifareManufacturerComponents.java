/*
 * Holds the fields that MifareResponseUtilities.getManufacturerBlock cuts out of a 47-character
 * manufacturer block. The class only stores and returns them, and the SAK and ATQA fields get the
 * fixed 1K constants rather than values read from the block.
 */
package com.quatelin.rmpay.reader.acr122l;

/*
    Significant components of the Mifare 1K manufacturer block retrieved from sector 0 / block 0
 */
public class MifareManufacturerComponents {

    /**
     * Everything in the block before the separator that precedes the checksum byte, so its length
     * follows the UID length on the card.
     */
    private String mUniqueID;
    private String mLrcCheckSum;          // LRC Check Sum
    private String mSakCode;         // Select response
    private String mAtqaCode;        // Request Response
    private String mManufacturerCode;

    public MifareManufacturerComponents() {
        super();
    }

    public String getUniqueID() {
        return mUniqueID;
    }

    public void setUniqueID(String uniqueID) {
        mUniqueID = uniqueID;
    }

    public String getLrcCheckSum() {
        return mLrcCheckSum;
    }

    public void setLrcCheckSum(String lrcCheckSum) {
        mLrcCheckSum = lrcCheckSum;
    }

    public String getSakCode() {
        return mSakCode;
    }

    public void setSakCode(String sakCode) {
        mSakCode = sakCode;
    }

    public String getAtqaCode() {
        return mAtqaCode;
    }

    public void setAtqaCode(String atqaCode) {
        mAtqaCode = atqaCode;
    }

    public String getManufacturerCode() {
        return mManufacturerCode;
    }

    public void setManufacturerCode(String manufacturerCode) {
        mManufacturerCode = manufacturerCode;
    }
}
