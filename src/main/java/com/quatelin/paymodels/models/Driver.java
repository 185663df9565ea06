/*
 * Holds one driver's account and session data as a Realm object keyed by id, with Gson names for
 * JSON fields and Parceler bean serialization. In BEAN mode Parceler reads and writes through the
 * getters and setters, which are exactly what Driver$$Parcelable calls. A new field therefore
 * needs a getter and setter pair plus matching write and read entries there, in the same order.
 * The three-argument constructor builds a freshly logged-in driver, and the empty one lets
 * frameworks create an instance and then set its fields.
 */
package com.quatelin.paymodels.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.parceler.Parcel;

@Parcel(analyze = Driver.class, value = Parcel.Serialization.BEAN)
public class Driver extends RealmObject {

    /**
     * A boxed Long lets the id be absent, and the parcel wrapper carries null as a -1 flag. The
     * JSON key onBoardDeviceUserName maps to this field.
     */
    @PrimaryKey
    @SerializedName("onBoardDeviceUserName")
    private Long                        id;

    @SerializedName("agency")
    private String                      agencyDesignator;

    @SerializedName("id_token")
    private String                      authToken;
    @SerializedName("user_type")
    private String                      userType;

    private Date                        loginDate;

    private Date                        logoutDate;

    private boolean                     status;

    @SerializedName("driverPassword")
    private String                      password;

    private boolean                     isLoggedIn;

    private String driverEmail;

    public Driver() { }

    /**
     * Marks the driver logged in with status false and stamps loginDate with the current time.
     * logoutDate, authToken, userType and driverEmail stay null.
     */
    public Driver(String agencyDesignator, Long id, String password) {
        this.agencyDesignator = agencyDesignator;
        this.id = id;
        this.password = password;
        this.isLoggedIn = true;
        this.status = false;
        this.loginDate = new Date();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAgencyDesignator() {
        return agencyDesignator;
    }

    public void setAgencyDesignator(String agencyDesignator) {
        this.agencyDesignator = agencyDesignator;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Date getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(Date loginDate) {
        this.loginDate = loginDate;
    }

    public Date getLogoutDate() {
        return logoutDate;
    }

    public void setLogoutDate(Date logoutDate) {
        this.logoutDate = logoutDate;
    }

    /**
     * Named with get rather than is, unlike isLoggedIn, and the parcel wrapper calls these exact
     * names.
     */
    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    @Override
    public String toString() {
        // Every field except password appears in the text.
        return "Driver{" +
                "id=" + id +
                ", agencyDesignator='" + agencyDesignator + '\'' +
                ", authToken='" + authToken + '\'' +
                ", userType='" + userType + '\'' +
                ", loginDate=" + loginDate +
                ", logoutDate=" + logoutDate +
                ", status=" + status +
                ", isLoggedIn=" + isLoggedIn +
                ", driverEmail='" + driverEmail + '\'' +
                '}';
    }
}
