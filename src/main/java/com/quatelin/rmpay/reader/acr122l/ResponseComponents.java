/*
 * Holds the parts of one card reader reply, sliced from its hex string by
 * ReaderResponse.getResponseComponents. That method builds one only when the reply's first and
 * last hex pairs match the SAM interface's STX and ETX, and then it sets all nine fields. The
 * setters store values as given, with no checks, so an unset String stays null and the length
 * stays 0.
 */
package com.quatelin.rmpay.reader.acr122l;

/**
 * Class to hold response messages returned from the Card Reader
 * 
 */

public class ResponseComponents
{

    /**
     * Hex text from char 33 up to the last six chars (checksum and ETX), which firmware requests
     * turn into ASCII.
     */
    private String mResponseData;

    private String mMessageCode;

    private String mBslot;

    private String mBseq;

    private String mBstatus;

    private String mBerror;

    private String mBchainparameter;

    /**
     * Parsed base 16 from chars 6-7 of the reply, so "0A" gives 10.
     */
    private int mResponseLength;

    /**
     * Two chars, from five to three before the end, so a 40-char reply gives chars 35-36.
     */
    private String mResponseChecksum;

    public String getMessageCode()
    {
        return mMessageCode;
    }

    public void setMessageCode(String poMessageCode)
    {
        mMessageCode = poMessageCode;
    }

    public int getResponseLength()
    {
        return mResponseLength;
    }

    public void setResponseLength(int poResponseLength)
    {
        mResponseLength = poResponseLength;
    }

    public String getBslot()
    {
        return mBslot;
    }

    public void setBslot(String poBslot)
    {
        mBslot = poBslot;
    }

    public String getBseq()
    {
        return mBseq;
    }

    public void setBseq(String poBseq)
    {
        mBseq = poBseq;
    }

    public String getBstatus()
    {
        return mBstatus;
    }

    public void setBstatus(String poBstatus)
    {
        mBstatus = poBstatus;
    }

    public String getBerror()
    {
        return mBerror;
    }

    public void setBerror(String poBerror)
    {
        mBerror = poBerror;
    }

    public String getBchainparameter()
    {
        return mBchainparameter;
    }

    public void setBchainparameter(String poBchainparameter)
    {
        mBchainparameter = poBchainparameter;
    }

    public String getResponseData()
    {
        return mResponseData;
    }

    public void setResponseData(String poResponseData)
    {
        mResponseData = poResponseData;
    }

    public String getResponseChecksum()
    {
        return mResponseChecksum;
    }

    public void setResponseChecksum(String poResponseChecksum)
    {
        mResponseChecksum = poResponseChecksum;
    }
}
