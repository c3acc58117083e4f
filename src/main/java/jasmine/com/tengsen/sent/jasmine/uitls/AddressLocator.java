/*
 * Finds the device's city from its last known network location and stores it under the key
 * "address" in the app's shared value store. locate() reads the coordinates on a new background
 * thread. It posts them as a double[] of {latitude, longitude} to a Handler, whose handleMessage
 * reverse-geocodes them and writes the locality. locate() returns before any of this finishes, so
 * the stored city appears later, if at all.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import jasmine.com.tengsen.sent.jasmine.base.BaseApplication;

import java.io.IOException;
import java.util.List;

public class AddressLocator {
    private Context context;
    private double latitude = 0.0; //纬度
    private double longitude = 0.0; //经度
    private String city;

    public AddressLocator(Context context) {
        this.context = context;
    }

    /**
     * Starts the lookup and returns at once. Nothing is posted when permission is missing or no
     * network fix exists, and the stored value is then left unchanged.
     */
    public void locate() {
        new Thread() {
            @Override
            public void run() {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // The lookup goes ahead if either fine or coarse location is granted; with neither
                // granted it ends silently.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                //网络定位
                Location location_network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // Only a cached fix is used; no new location request is made, so a device with no
                // previous network fix produces no result.
                if (location_network != null) {
                    latitude = location_network.getLatitude();
                    longitude = location_network.getLongitude();
                    double[] coordinate = {latitude, longitude};
                    Message message = handler.obtainMessage();
                    message.obj = coordinate;
                    handler.sendMessage(message);
                }
            }
        }.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this
     * AddressLocator, so geocoding runs on that thread and not on the background thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            double[] coordinate = (double[]) msg.obj;
            Log.e("address", "经度：" + coordinate[0] + "\t纬度:" + coordinate[1]);
            Geocoder geocoder = new Geocoder(context.getApplicationContext());
            List<Address> addressList = null;
            try {
                // With at most one result requested, the loop below keeps the locality of that
                // single address. The locality may be null, and null is then stored.
                addressList = geocoder.getFromLocation(coordinate[0], coordinate[1], 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addressList != null && addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    Address address = addressList.get(i);
                    city = address.getLocality();
                }
            }
            // String.valueOf logs a null locality as "null" instead of throwing.
            Log.e("address", String.valueOf(city));
            BaseApplication.getPandaUtils().putValue("address", city);
        }
    };
}
