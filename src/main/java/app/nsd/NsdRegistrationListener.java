/*
 * Watches one network service registration and calls
 * DeviceRequestsHelper.cleanUpAdvertisementService with the stored token. It does so when
 * registration fails or when the registered name differs from the requested one. Unregistration
 * callbacks do nothing.
 */
package app.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.facebook.devicerequests.internal.DeviceRequestsHelper;

/**
 * NSD注册监听器 - 注册失败或注册后的服务名与期望不一致时清理广告服务
 */
public final class NsdRegistrationListener implements NsdManager.RegistrationListener {

    /**
     * Name the registration asked for, compared with the name the system reports back.
     */
    public final String serviceName;
    /**
     * Passed unchanged to the cleanup call on either path.
     */
    public final String cleanupToken;

    public NsdRegistrationListener(String serviceName, String cleanupToken) {
        this.serviceName = serviceName;
        this.cleanupToken = cleanupToken;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        DeviceRequestsHelper.cleanUpAdvertisementService(this.cleanupToken);
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        // 系统改动了服务名时视为注册无效
        if (!this.serviceName.equals(serviceInfo.getServiceName())) {
            DeviceRequestsHelper.cleanUpAdvertisementService(this.cleanupToken);
        }
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }
}
