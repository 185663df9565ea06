/*
 * Groups a session id, a user id and a user type as three nullable Strings, set through the
 * three-argument constructor or through setters on an empty instance. Equality, hashing and the
 * text form all use these three fields in the same order. Two instances whose values match, nulls
 * included, are therefore equal and hash alike.
 */
package com.quatelin.logger.model;

import java.util.Objects;

public class UserDetails {

    private String mAppSessionId;

    private String mUserId;

    private String mUserType;

    public UserDetails() {

    }

    public UserDetails(String appSessionId, String userId, String userType) {
        this.mAppSessionId = appSessionId;
        this.mUserId = userId;
        this.mUserType = userType;
    }

    public String getAppSessionId() {
        return mAppSessionId;
    }

    public void setAppSessionId(String appSessionId) {
        this.mAppSessionId = appSessionId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        this.mUserType = userType;
    }

    @Override
    public String toString() {
        // A null field prints as the text "null".
        return String.format("[ mAppSessionId ==> %s, mUserId ==> %s, mUserType ==> %s ]", mAppSessionId, mUserId, mUserType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAppSessionId, mUserId, mUserType);
    }

    /**
     * Short-circuits at the first differing field; a null argument or an object that is not a
     * UserDetails returns false.
     */
    @Override
    public boolean equals(Object object) {

        if (object == this) {
            return true;
        }
        if (!(object instanceof UserDetails)) {
            return false;
        }

        // typecast object to UserDetails so that we can compare data members
        UserDetails inputDetails = (UserDetails) object;

        // Compare the data members and return accordingly
        return !(!Objects.equals(mAppSessionId, inputDetails.mAppSessionId)
                || !Objects.equals(mUserId, inputDetails.mUserId)
                || !Objects.equals(mUserType, inputDetails.mUserType));
    }
}
