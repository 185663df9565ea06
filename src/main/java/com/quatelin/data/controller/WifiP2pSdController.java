package com.quatelin.data.controller;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.data.model.ConnectionInfo;
import com.quatelin.data.wifip2p.nsd.manager.WifiP2pDataManager;
import com.quatelin.data.wifip2p.nsd.receiver.RmWifiP2pConnectionInfoListener;
import com.quatelin.data.wifip2p.nsd.receiver.WifiP2pBroadcastReceiver;
import com.quatelin.data.wifip2p.nsd.socket.ClientSocketHandler;
import com.quatelin.data.wifip2p.nsd.socket.GroupOwnerSocketHandler;
import com.quatelin.data.wifip2p.nsd.socket.IRmSocketHandlerListener;
import com.quatelin.data.wifip2p.nsd.socket.WifiP2pSocketHandler;
import com.quatelin.data.wifip2p.nsd.utils.RmWifiP2pUtils;
import com.quatelin.debugger.RmDebugger;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WifiP2pSdController extends RmBaseController implements IRmDataController, RmWifiP2pConnectionInfoListener,
    WifiP2pManager.DnsSdServiceResponseListener, WifiP2pManager.DnsSdTxtRecordListener,
    Handler.Callback, IRmSocketHandlerListener {

    private static WifiP2pManager mManager;
    private static WifiP2pManager.Channel mChannel;
    private Context mContext;
    private static final IntentFilter mIntentFilter = new IntentFilter();
    private static final long SERVICE_DISCOVERY_TIMEOUT = 30_000;
    private List<ConnectionInfo> mPeers;
    private static final String SERVICE_INSTANCE = "_rmwifip2p";
    private static final String SERVICE_REG_TYPE = "_presence._tcp";
    private static final String TXTRECORD_PROP_AVAILABLE = "available";
    private static final int MESSAGE_READ = 0x400 + 1;
    private static final int MY_HANDLE = 0x400 + 2;
    private static WifiP2pBroadcastReceiver mWifiP2pBroadcastReceiver = null;
    private WifiP2pDnsSdServiceRequest mServiceRequest;
    private Handler mHandler;
    private ConnectionInfo mPairedDevice;
    private WifiP2pDataManager mDataManager;

    WifiP2pSocketHandler mSocketHandler;

    private Boolean mAutoConnect = true;
    private boolean isStartingScan = false;
    private int mScanRetryLimit = 0;
    private int mScanRetryCount = 0;


    public WifiP2pSdController(Context context) {
        mContext = context;
    }

    /**
     * initialise the wifi p2p connection.
     */
    @Override
    public void init(IRmDataActionListener listener) {
        // init does nothing unless the status is NOT_INITIALISED, so calling it twice does not
        // register a second receiver. The manager, channel and receiver are static and therefore
        // shared by every instance.
        if (mStatus.equals("NOT_INITIALISED")) {
            RmDebugger.d("WifiP2pSdController::init ==> Setting device up for Wifi P2P Service Discovery communication.");
            mListener = listener;
            mManager = (WifiP2pManager) mContext.getSystemService(Context.WIFI_P2P_SERVICE);
            mChannel = Objects.requireNonNull(mManager)
                    .initialize(mContext
                            , mContext.getMainLooper()
                            , () -> RmDebugger.d("WifiP2p Channel Disconnected"));

            isStartingScan = false;
            mWifiP2pBroadcastReceiver = new WifiP2pBroadcastReceiver(mManager, mChannel, this);
            mWifiP2pBroadcastReceiver.register(mContext);
            mManager.setDnsSdResponseListeners(mChannel, this, this);
            updateStatus("INITIALISED");
        }
    }

    /**
     * Teardown the existing wifi p2p connection.
     */
    @Override
    public void teardown() {
        // The steps run in this order: disconnect, then unregister the receiver, then clear
        // services. mListener is cleared last so the final status update still reaches it.
        if (!mStatus.equals("NOT_INITIALISED")) {
            RmDebugger.d("WifiP2pSdController::teardown ==> Teardown called.");
            mScanRetryCount = 0;
            mScanRetryLimit = 0;
            disconnect();
            // disconnect acts only while CONNECTED, so a socket opened during CONNECTING is closed here.
            if (!mStatus.equals("CONNECTED") && mSocketHandler != null) {
                mSocketHandler.closeSocket();
                mSocketHandler = null;
            }
            mWifiP2pBroadcastReceiver.unregister(mContext);
            removeServiceRequests(null);
            isStartingScan = false;
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            updateStatus("NOT_INITIALISED");

            this.mListener = null;
        }
    }

    /**
     * Find devices with specific service instance name, then attempt to connect to the device with the specific services.
     * This will be called once the scanning activity has started.
     * Should only run once at a time.
     */
    @Override
    public void scan() {
        RmDebugger.d("WifiP2pSdController::scan: Starting scan process. Status: " +
                mStatus + ", isStartingScan:" + isStartingScan);
        if(!isStartingScan
                && !mStatus.equals("CONNECTED")
                && !mStatus.equals("SCANNING")) {
            isStartingScan = true;
            // isStartingScan is set before the asynchronous chain starts and is cleared only in a
            // failure callback or in discoverServices onSuccess. A second scan() during that
            // window is ignored, so overlapping register/request/discover chains cannot be
            // started.
            removeServiceRequests(this::registerService);
        }
    }

    /**
     * Stop the scanning process and destroy any active scans.
     */
    @Override
    public void stopScan() {
        RmDebugger.d("WifiP2pSdController::stopScan ==> Stopping scan");
        mScanRetryCount = 0;
        isStartingScan = false;
        removeServiceRequests(null);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mStatus.equals("SCANNING")) {
            updateStatus("INITIALISED");
        }
    }

    /**
     * This runs SERVICE_DISCOVERY_TIMEOUT after discovery starts. A limit of 0 or less means retry
     * without end. With a limit of 3, retries run at counts 1, 2 and 3, and the scan stops when
     * the count reaches 4. A connection in progress or established always stops the scan, because
     * a fresh discovery would fight the link.
     */
    private void scanRetry() {
        mScanRetryCount++;
        if ((mScanRetryCount > mScanRetryLimit &&  mScanRetryLimit >= 1) || mStatus.equals("CONNECTING") || mStatus.equals("CONNECTED")) {
            stopScan();
        } else {
            if (mScanRetryLimit > 0) {
                RmDebugger.d("WifiP2pSdController::stopScan ==> Scan Retry: " + mScanRetryCount + " of " + mScanRetryLimit);
            } else {
                RmDebugger.d("WifiP2pSdController::stopScan ==> Scan Retry: No limit set.");
            }
            // This restarts the whole clear-register-discover chain instead of calling
            // discoverServices again, so each retry re-advertises the local service.
            removeServiceRequests(this::registerService);
        }
    }

    /**
     * Request a connection to the paired device.
     */
    @Override
    public void connect() {
        RmDebugger.d("WifiP2pSdController::connect Status: " +  mStatus);
        // The status guard keeps repeated service responses or peer-list updates from issuing
        // duplicate connect requests. The status is set to CONNECTING before the request so that
        // callbacks arriving meanwhile see it. mPairedDevice must be set by pair() first, or this
        // dereferences null.
        if(!mStatus.equals("CONNECTING")
                && !mStatus.equals("CONNECTED")) {
            RmDebugger.d("WifiP2pSdController::connect Requesting connection to: " + mPairedDevice.getDeviceAddress());

            updateStatus("CONNECTING");
            // Service discovery is cleared before connecting so that discovery traffic does not
            // compete with group formation.
            removeServiceRequests(null);

            WifiP2pConfig config = new WifiP2pConfig();
            config.deviceAddress = mPairedDevice.getDeviceAddress();
            // Push-button WPS is used, so no PIN is exchanged between the devices.
            config.wps.setup = WpsInfo.PBC;

            mManager.connect(mChannel, config, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    RmDebugger.d("WifiP2pSdController::connect onSuccess");
                    // WifiP2pBroadcastReceiver notifies us when the connection changes.
                }

                @Override
                public void onFailure(int reason) {
                    RmWifiP2pUtils.logWifiP2pActionErrorReason(reason, "WifiP2pSdController connect onFailure.");
                    onConnectionFailure();
                }
            });
        }
    }

    /**
     * Disconnect any current peer connections with the current processing device.
     */
    @Override
    public void disconnect() {
        RmDebugger.d("WifiP2pSdController::disconnect");
        if (mStatus.equals("CONNECTED")) {
            // The group is queried first. If no group exists, the socket is closed and the status
            // is reset locally without calling removeGroup. When removeGroup fails, the status
            // stays CONNECTED, and only a BUSY reason is reported upward.
            mManager.requestGroupInfo(mChannel, group -> {
                if (group == null) {
                    if (mSocketHandler != null) {
                        mSocketHandler.closeSocket();
                        mSocketHandler = null;
                    }
                    updateStatus("INITIALISED");
                } else {
                    mManager.removeGroup(mChannel, new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            if (mSocketHandler != null) {
                                mSocketHandler.closeSocket();
                                mSocketHandler = null;
                            }
                            updateStatus("INITIALISED");
                        }
                        @Override
                        public void onFailure(int reason) {
                            RmWifiP2pUtils.logWifiP2pActionErrorReason(reason, "WifiP2pSdController removeGroup onFailure");
                            // Reason 2 is BUSY.
                            if (reason == 2 && mListener != null) {
                                mListener.sendBroadcast("RMDATA_PROTOCOL_ERROR");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Pair to a device. This will trigger a connect command on a found Service Discovery response.
     * The pair method should be called during the scanning period.
     * @param device the paired devices connection info.
     */
    @Override
    public void pair(ConnectionInfo device) {
        RmDebugger.d("WifiP2pSdController Pairing with " + device.getDeviceAddress());
        mPairedDevice = device;
    }

    /**
     * Unpair from the currently configured paired device.
     */
    @Override
    public void unpair() {
        if (mPairedDevice != null) {
            RmDebugger.d("WifiP2pSdController::unpair: Unpairing from " + mPairedDevice.getDeviceAddress());
        }
        mPairedDevice = null;
    }

    /**
     * Send a message to the paired, connected device. If no data manager is live a 'failed event' will be triggered.
     * @param message a string to send to the paired device.
     */
    @Override
    public void send(String message) {
        if (mDataManager != null) {
            try {
                RmDebugger.d("WifiP2pSdController::send: " + message);
                mDataManager.write(message.getBytes());
                if (mListener != null) {
                    mListener.sendBroadcast("RMDATA_MESSAGE_SENDING_SUCCESS", message);
                }
            } catch (IOException e) {
                RmDebugger.e(e, "WifiP2pSdController::send: Exception during write. Protocol : WIFI_P2P_SD");
                if (mListener != null) {
                    mListener.sendBroadcast("RMDATA_MESSAGE_SENDING_FAILED", message);
                }
            }
        } else {
            RmDebugger.w("WifiP2pSdController::send ==> mDataManager is null");
            if (mListener != null) {
                mListener.sendBroadcast("RMDATA_MESSAGE_SENDING_FAILED", message);
            }
        }
    }

    @Override
    public void setAutoConnect(boolean autoConnect) {
        mAutoConnect = autoConnect;
    }

    @Override
    public void setScanRetryLimit(int limit) {
        mScanRetryLimit = limit;
    }

    @Override
    public String getStatus() {
        return mStatus;
    }

    @Override
    public String getProtocol() {
        return "WIFI_P2P_SD";
    }

    @Override
    public ConnectionInfo getConnectionInfo() {
        return mConnectionInfo;
    }

    @Override
    public ConnectionInfo getPairedDevice() {
        return mPairedDevice;
    }

    @Override
    public List<ConnectionInfo> getPeers() {
        return mPeers;
    }

    /**
     * Register this device to broadcast its presence on a certain service.
     * Service is initiated with specific service instance name and a txt record.
     * If service was added successfully, then the service request is created.
     */
    private void registerService() {
        // Add a service that other devices will scan for
        final Map<String, String> txtRecord = new HashMap<>();
        txtRecord.put(TXTRECORD_PROP_AVAILABLE, "visible");
        WifiP2pDnsSdServiceInfo wifiServiceInfo =
                WifiP2pDnsSdServiceInfo.newInstance(SERVICE_INSTANCE, SERVICE_REG_TYPE, txtRecord);
        mManager.addLocalService(mChannel, wifiServiceInfo, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WifiP2pSdController.this.createServiceRequest();
            }

            @Override
            public void onFailure(int reason) {
                RmWifiP2pUtils.logWifiP2pActionErrorReason(reason, "WifiP2pSdController registerService Failed to add a service.");
                isStartingScan = false;
                if (reason == 2 && mListener != null) {
                    mListener.sendBroadcast("RMDATA_PROTOCOL_ERROR");
                }
            }
        });
    }

    /**
     * Triggered once the service is registered. See registerService();
     */
    private void createServiceRequest() {
        mServiceRequest = WifiP2pDnsSdServiceRequest.newInstance();
        mManager.addServiceRequest(
                mChannel,
                mServiceRequest,
                new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                         WifiP2pSdController.this.discoverServices();
                    }
                    @Override
                    public void onFailure(int reason) {
                        RmWifiP2pUtils.logWifiP2pActionErrorReason(reason,
                                "WifiP2pSdController::createServiceRequest ==> Failed adding service discovery request.");
                        isStartingScan = false;
                        if (reason == 2 && mListener != null) {
                            mListener.sendBroadcast("RMDATA_PROTOCOL_ERROR");
                        }
                    }
                });
    }

    /**
     * Once the service request is created, a discover service request should be initialised.
     * On success a scan retry is scheduled to check if the scan has timed out.
     */
    private void discoverServices() {
        mManager.discoverServices(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                RmDebugger.d("WifiP2pSdController::discoverServices ==> Service Discovery successfully started.");
                updateStatus("SCANNING");
                isStartingScan = false;
                if (mHandler == null) {
                    mHandler = new Handler();
                }
                // Every successful discovery posts exactly one delayed retry. stopScan, teardown
                // and onConnectionInfoAvailable clear all handler callbacks so that a stale retry
                // cannot restart scanning later.
                mHandler.postDelayed(WifiP2pSdController.this::scanRetry, SERVICE_DISCOVERY_TIMEOUT);
            }

            @Override
            public void onFailure(int reason) {
                RmWifiP2pUtils.logWifiP2pActionErrorReason(reason, "WifiP2pSdController::discoverServices ==> Service Discovery failed.");
                isStartingScan = false;
                if (reason == 2 && mListener != null) {
                    mListener.sendBroadcast("RMDATA_PROTOCOL_ERROR");
                }
            }
        });
    }

    /**
     * Called when the connection info is available. Stops scanning and opens the socket
     * as group owner or as client of the group owner.
     */
    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo info) {
        // Once a connection exists, pending scan retries and service requests are dropped, because
        // scanning is no longer wanted.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        removeServiceRequests(null);
        // The group owner listens for the peer, and a client opens a socket to the owner's
        // address. With neither role nor address known, no socket is opened and the status stays
        // as it is.
        if (info.isGroupOwner) {
            RmDebugger.d("WifiP2pSdController::onConnectionInfoAvailable ==> Connected as group owner.");
            try {
                // new Handler(this) delivers socket events to handleMessage on the thread that
                // calls this method.
                mSocketHandler = new GroupOwnerSocketHandler(new Handler(this), this);
                mSocketHandler.start();
            } catch (IOException e) {
                RmDebugger.e(e, "WifiP2pSdController Failed to create a server thread - " + e.getMessage());
            }
        } else if (info.groupOwnerAddress != null) {
            RmDebugger.d("WifiP2pSdController::onConnectionInfoAvailable ==> Connected as peer to: " + info.groupOwnerAddress);
            mSocketHandler = new ClientSocketHandler(new Handler(this), info.groupOwnerAddress, this);
            mSocketHandler.start();
        } else {
            RmDebugger.w("WifiP2pSdController::onConnectionInfoAvailable ==> Connect failed as Group Owner is null");
        }
    }

    /**
     * When the status of the connection has changed, a signal denoting if this state change was an enablement
     * or disablement event.
     * @param enabled return true of Wifi P2p is enabled, false otherwise
     */
    @Override
    public void onWifiP2pStateChanged(boolean enabled) {
        // contains() is used, not equals(), so any status string holding SCANNING triggers a
        // rescan. scan() itself refuses to run while the status is SCANNING, so this call takes
        // effect only through that guard's other conditions.
        if (getStatus().contains("SCANNING")) {
            scan();
        }
    }

    /**
     * A call back used when the devices connection info has changed.
     * @param device WifiP2pDevice - Current devices information
     */
    @Override
    public void onWifiP2pDeviceChanged(WifiP2pDevice device) {
        // The third field is left empty because the device callback carries no value for it.
        mConnectionInfo = new ConnectionInfo(device.deviceName,
                device.deviceAddress,
                "");
        if (mListener != null) {
            mListener.sendBroadcast("RMDATA_CONNECTION_INFO_UPDATED");
        }
    }

    @Override
    public void onWifiP2pDiscoveryChange () {
        // Unsure this is required.
    }

    /**
     * Handles a P2P connection change.
     * This method is usually triggered after connection failures.
     * NOTE: There are several cases where the connection is false but a previous connection was active.
     *  E.g. Outside the range of a access point.
     * @param connected boolean, stating if the connection is active
     */
    @Override
    public void onWifiP2pConnectionChanged(boolean connected) {
        RmDebugger.d("WifiP2pSdController::onWifiP2pConnectionChanged connected ==> " + connected + ", Controller State: " + getStatus());
        if (connected) {
            // The status is set to CONNECTING before stopScan, so stopScan's
            // SCANNING-to-INITIALISED reset does not apply. CONNECTED is reached only once the
            // socket handler reports through handleMessage.
            updateStatus("CONNECTING");
            stopScan();
            if (mListener != null) {
                mListener.sendBroadcast("RMDATA_CONNECTION_CHANGED", connected);
            }
        } else if (mStatus.equals("CONNECTED")) {
            // Run the check for disconnection and socket exception.
            if (mListener != null) {
                mListener.sendBroadcast("RMDATA_CONNECTION_CHANGED", connected);
            }
            disconnect();
        } else if (mStatus.equals("CONNECTING")) {
            onConnectionFailure();
        } else {
            updateStatus("INITIALISED");
        }
    }

    /**
     * Called when the list of peers have changed. This method will then check through the list of
     * peers and connect if the paired device is in the list.
     * @param peers the list of discovered wifi p2p devices sent back by the discovery request.
     */
    @Override
    public void onWifiP2pPeersChanged(Collection<WifiP2pDevice> peers) {
        if (!mStatus.equals("CONNECTING")
                && !mStatus.equals("CONNECTED")
                && peersContainsPair(peers)
                && mAutoConnect) {
            RmDebugger.d("WifiP2pSdController::onWifiP2pPeersChanged Found paired device.");
            connect();
        }
    }

    /**
     * Find out if the list of Wifi p2p peers contain the current paired device.
     * @param peers collection of peers to search through
     * @return true if the paired device is found
     */
    private boolean peersContainsPair(Collection<WifiP2pDevice> peers) {
        boolean result = false;
        if (mPairedDevice != null) {
            // Peers are matched by device address only.
            for(WifiP2pDevice device : peers) {
                if (mPairedDevice.getDeviceAddress().equals(device.deviceAddress)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Response receiver. This is for use with the discoverService protocol.
     * @param instanceName The instance name of the service being discovered
     * @param registrationType The registration type of the service being discovered
     * @param srcDevice The device broadcasting the service discovered
     * Event is sent over Wifi P2P Connection.
     */
    @Override
    public void onDnsSdServiceAvailable(java.lang.String instanceName, java.lang.String registrationType,
                                        @NonNull WifiP2pDevice srcDevice) {
        RmDebugger.d("WifiP2pSdController::onDnsSdServiceAvailable: Controller Status: " + getStatus()
                + ", instanceName: " + instanceName
                + ", registrationType: " + registrationType
                + ", srcDevice.deviceName: " + srcDevice.deviceName
                + ", srcDevice.deviceAddress: " + srcDevice.deviceAddress);
        if (getStatus()
                .equals("SCANNING")) {
            // For Debug.
            RmWifiP2pUtils.logWifiP2pDeviceStatus(srcDevice, "WifiP2pSdController::onDnsSdServiceAvailable");
            // The service name is compared ignoring case. A response from this device's own
            // address is skipped. Only the paired device triggers a connect, and only when
            // auto-connect is on. mConnectionInfo must already have been set by
            // onWifiP2pDeviceChanged before a response arrives; otherwise the address check reads
            // a null.
            if (instanceName.equalsIgnoreCase(SERVICE_INSTANCE)
                    && mAutoConnect
                    && !srcDevice.deviceAddress.equals(mConnectionInfo.getDeviceAddress())
                    && mPairedDevice != null
                    && srcDevice.deviceAddress.equals(mPairedDevice.getDeviceAddress())) {
                RmDebugger.d("WifiP2pSdController::onDnsSdServiceAvailable ==> Matching Service found on Paired Device. Connecting now.");
                // An earlier invitation to this peer is still pending, so it is cancelled first.
                // connect() runs whether or not the cancel succeeds, because a failed cancel
                // usually means there was nothing left to cancel.
                if (srcDevice.status == WifiP2pDevice.INVITED) {
                    mManager.cancelConnect(mChannel, new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            WifiP2pSdController.this.connect();
                        }
                        @Override
                        public void onFailure(int reason) {
                            WifiP2pSdController.this.connect();
                        }
                    });
                } else {
                    connect();
                }
            }
        }
    }

    /**
     * This method is used for the discovery of DNS-SD TXT records. Not used.
     * @param fulDomainName The complete domain name of the service source
     * @param txtRecordMap The value for the service advertised by the service source.
     * @param srcDevice The WifiP2pDevice that broadcast the advertised information.
     */
    @Override
    public void onDnsSdTxtRecordAvailable(String fulDomainName, Map<String, String> txtRecordMap, WifiP2pDevice srcDevice) {
    }

    /**
     * Handler.Callback. Handler to manage message states.
     * @param msg the message received from the socket handler.
     * @see android.os.Handler.Callback
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Both socket messages mark the link CONNECTED. MY_HANDLE supplies the data manager that
        // send() writes through, so send() fails until MY_HANDLE has arrived.
        switch (msg.what) {
            case MESSAGE_READ:
                updateStatus("CONNECTED");
                byte[] readBuf = (byte[]) msg.obj;
                // Only the first arg1 bytes of the buffer are valid, so arg1 sets the decode
                // length. The platform default charset is used, matching getBytes() in send().
                String readMessage = new String(readBuf, 0, msg.arg1);
                RmDebugger.d("WifiP2pSdController::handleMessage MESSAGE_READ : " + readMessage);
                if (mListener != null) {
                    mListener.sendBroadcast("MESSAGE_RECEIVED", readMessage);
                }
                break;
            case MY_HANDLE:
                updateStatus("CONNECTED");
                Object obj = msg.obj;
                mDataManager = (WifiP2pDataManager) obj;
                break;
        }
        return true;
    }

    /**
     * Called when a client socket exception occurs.
     * If we are in the connected state, disconnect, otherwise report a connection failure.
     */
    @Override
    public void onSocketException() {
        RmDebugger.d("WifiP2pSdController::onSocketException state: " + mStatus);
        // A socket error while connected tears the group down. Before that point it is reported as
        // a connection failure.
        if (mStatus.equals("CONNECTED")) {
            disconnect();
        } else {
            onConnectionFailure();
        }
    }

    /**
     * Every scan start, retry, stop, connect and teardown goes through here, so the channel's
     * service requests and local services are cleared before anything new is registered.
     * onComplete runs after clearLocalServices finishes, whether clearing succeeded or failed. A
     * failed clear therefore still lets a scan start, because the runnable is passed on rather
     * than dropped.
     */
    private void removeServiceRequests(@Nullable Runnable onComplete) {
        // Clear Wifi P2P Channel ( Cancel requests )
        mManager.clearServiceRequests(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                mServiceRequest = null;
                WifiP2pSdController.this.removeService(onComplete);
            }
            @Override
            public void onFailure(int reason) {
                RmWifiP2pUtils.logWifiP2pActionErrorReason(reason, "WifiP2pSdController::clearServiceRequests ==> onFailure.");
                WifiP2pSdController.this.removeService(onComplete);
                // mServiceRequest is nulled only on a successful clear. A BUSY failure is
                // escalated as a protocol error only when a request was actually set, so a
                // teardown that never scanned does not broadcast one.
                if (reason == 2 && mServiceRequest != null && mListener != null) {
                    mListener.sendBroadcast("RMDATA_PROTOCOL_ERROR");
                }
            }
        });
    }

    /**
     * The runnable is run on both success and failure, so the chain registerService ->
     * createServiceRequest -> discoverServices always proceeds once clearing is attempted.
     */
    private void removeService(@Nullable Runnable onComplete) {
        mManager.clearLocalServices(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                if (onComplete != null) {
                    onComplete.run();
                }
            }
            @Override
            public void onFailure(int reason) {
                RmWifiP2pUtils.logWifiP2pActionErrorReason(reason,
                        "WifiP2pSdController removeService clearLocalServices onFailure");
                if (onComplete != null) {
                    onComplete.run();
                }
                if (reason == 2 && mListener != null) {
                    mListener.sendBroadcast("RMDATA_PROTOCOL_ERROR");
                }
            }
        });
    }

    /**
     * Update the current status. It fires an update status message.
     * @param status push the message to other listeners.
     */
    final void updateStatus(@NonNull String status) {
        // Listeners are told only about real changes, so setting the same status twice sends no
        // broadcast.
        if (!mStatus.equals(status)) {
            mStatus = status;
            if (mListener != null) {
                mListener.sendBroadcast("RMDATA_STATUS_UPDATE", status);
            }
        }
    }

    /**
     * Listeners are told first. Then a CONNECTING status returns to INITIALISED and any
     * outstanding connect or invitation is cancelled.
     */
    private void onConnectionFailure() {
        RmDebugger.d("WifiP2pSdController::onConnectionFailure");
        if (mListener != null) {
            mListener.sendBroadcast("RMDATA_CONNECTION_FAILED");
        }
        if (mStatus.equals("CONNECTING")) {
            updateStatus("INITIALISED");
        }
        mManager.cancelConnect(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                RmDebugger.d("WifiP2pSdController::onConnectionFailure cancelConnect onSuccess");
            }
            @Override
            public void onFailure(int reason) {
                RmDebugger.d("WifiP2pSdController::onConnectionFailure cancelConnect onFailure");
            }
        });
    }
}
