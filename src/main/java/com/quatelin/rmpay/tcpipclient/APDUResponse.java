package com.quatelin.rmpay.tcpipclient;

import com.quatelin.rmpay.reader.acr122l.ReaderCommands;

/**
 * This class contains the values returned from an APDU device for a given command.
 *
 */
public class APDUResponse {

    /**
     * The command response.
     */
    private String mCommandResponse;

    /**
     * Initializes a new instance of the {@link APDUResponse} class.
     *
     * @param pCommandResponse
     *            the command response.
     */
    public APDUResponse(String pCommandResponse) {

        // The string is kept exactly as given; a null response string is not rejected here and is
        // passed on unchanged to the status extraction.
        this.mCommandResponse = pCommandResponse;
    }

    /**
     * Extracts and returns the status enumeration value of the response from the command.
     *
     * @param pInterface
     *            the SAM interface
     * @param pResponse
     *            the response from the card reader.
     * @return the status for the given response, or INDETERMINATE when there is no response.
     */
    public static ReaderCommands.CommandResponseStatus extractCommandStatus(final ReaderCommands.SAMInterface pInterface,
            final APDUResponse pResponse) {
        // A null response gives INDETERMINATE without calling the reader, so callers can pass the
        // result of a failed send straight in.
        ReaderCommands.CommandResponseStatus status = ReaderCommands.CommandResponseStatus.INDETERMINATE;
        if (pResponse != null) {
            status = ReaderCommands.extractCommandStatus(pInterface, pResponse.getCommandResponse());
        }
        return status;
    }

    /**
     * @return the mCommandResponse
     */
    public String getCommandResponse() {
        return mCommandResponse;
    }
}
