package ixrerex.devicerisk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoCollector {
   /**
    * Set once at class load and reported as the app build time in every report from this process.
    * The format-then-parse round trip keeps millisecond precision, and it becomes null if parsing
    * fails.
    */
   public static final java.util.Date timestamp;
   public final Context context;

   static {
      java.util.Date date;
      try {
         java.util.Date now = new Date();
         TimeZone utc = TimeZone.getTimeZone("UTC");
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.ROOT);
         format.setTimeZone(utc);
         date = DateUtils.parseISOTimeStamp(format.format(now));
      } catch (IllegalArgumentException e) {
         date = null;
      }

      timestamp = date;
   }

   public DeviceInfoCollector(Context ctx) {
      this.context = ctx;
   }

   public DeviceReport collectDeviceInfo() {
      DeviceReport report = new DeviceReport();
      DeviceDetails device = new DeviceDetails();
      device.setDeviceName(Settings.Global.getString(this.context.getContentResolver(), Settings.Global.DEVICE_NAME));
      device.setManufacturer(Build.MANUFACTURER);
      device.setBrand(Build.BRAND);
      String model = null;
      try {
         // The model keeps only the first space-separated word, while the product gets the full
         // Build.MODEL string.
         model = Build.MODEL.split(" ", -1)[0];
      } catch (Exception e) {
      }

      device.setModel(model);
      device.setProduct(Build.MODEL);
      device.setBuildId(Build.ID);
      // The first supported ABI is the device's preferred one.
      device.setAbi(Build.SUPPORTED_ABIS[0]);
      device.setAbis(Build.SUPPORTED_ABIS);
      // Passing a null receiver returns the last sticky battery broadcast without registering
      // anything; null means none is available.
      Intent batteryStatus = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      if(batteryStatus != null) {
         Float batteryLevel;
         try {
            int value = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if(value != -1 && scale != -1) {
               // Percentage of the scale, for example level 45 with scale 100 gives 45.0 and level
               // 1 with scale 2 gives 50.0. A missing extra (-1) gives null.
               batteryLevel = Float.valueOf((float)value / (float)scale * 100.0F);
            } else {
               batteryLevel = null;
            }
         } catch (Exception e) {
            batteryLevel = null;
         }

         device.setBatteryLevel(batteryLevel);
         Boolean charging = null;
         try {
            int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            // Only plugged values 1 and 2 count as charging; a missing extra (-1) gives false, not
            // null.
            charging = plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB;
         } catch (Exception e) {
         }

         device.setCharging(charging);
         Float temperature;
         try {
            int temp = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            if(temp != -1) {
               // The extra is in tenths of a degree, so 315 becomes 31.5.
               temperature = Float.valueOf((float)temp / 10.0F);
            } else {
               temperature = null;
            }
         } catch (Exception e) {
            temperature = null;
         }

         device.setTemperature(temperature);
      }

      SystemProbe probe = new SystemProbe();
      ActivityManager.MemoryInfo memoryInfo = probe.memoryInfo(this.context);
      if(memoryInfo != null) {
         device.setTotalMemory(Long.valueOf(memoryInfo.totalMem));
         device.setAvailableMemory(Long.valueOf(memoryInfo.availMem));
         device.setLowMemory(Boolean.valueOf(memoryInfo.lowMemory));
      }

      File externalFilesDir = this.context.getExternalFilesDir(null);
      StatFs stats;
      if(externalFilesDir != null) {
         stats = new StatFs(externalFilesDir.getPath());
         device.setExternalTotalStorage(probe.totalExternalStorage(stats));
         device.setExternalAvailableStorage(probe.availableExternalStorage(stats));
      }

      // Internal storage is probed even when the external files directory is null.
      stats = probe.externalStorageStats(this.context, externalFilesDir);
      if(stats != null) {
         device.setTotalInternalStorage(probe.totalInternalStorage(stats));
         device.setAvailableInternalStorage(probe.availableInternalStorage(stats));
      }

      DisplayMetrics displayMetrics = null;
      try {
         displayMetrics = this.context.getResources().getDisplayMetrics();
      } catch (Exception e) {
      }

      if(displayMetrics != null) {
         StringBuilder resolution = new StringBuilder();
         // The longer side always comes first, so a portrait 1080 by 2400 screen gives "2400x1080"
         // in either orientation. Raw width and height are stored as reported.
         resolution.append(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
         resolution.append("x");
         int width = displayMetrics.widthPixels;
         int height = displayMetrics.heightPixels;
         resolution.append(Math.min(width, height));
         device.setResolution(resolution.toString());
         device.setWidthPixels(Integer.valueOf(displayMetrics.widthPixels));
         device.setHeightPixels(Integer.valueOf(displayMetrics.heightPixels));
         device.setDensity(Float.valueOf(displayMetrics.density));
         device.setDensityDpi(Integer.valueOf(displayMetrics.densityDpi));
      }

      Date bootTime = null;
      try {
         // Boot moment is wall-clock now minus time since boot, which includes deep sleep. It is
         // rounded through the same UTC text format and left null if parsing fails.
         Date bootDate = new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime());
         TimeZone utc = TimeZone.getTimeZone("UTC");
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.ROOT);
         format.setTimeZone(utc);
         bootTime = DateUtils.parseISOTimeStamp(format.format(bootDate));
      } catch (IllegalArgumentException e) {
      }

      device.setBootTime(bootTime);
      TimeZone timeZone;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         LocaleList locale = this.context.getResources().getConfiguration().getLocales();
         if(locale.isEmpty()) {
            timeZone = Calendar.getInstance().getTimeZone();
         } else {
            timeZone = Calendar.getInstance(locale.get(0)).getTimeZone();
         }
      } else {
         timeZone = Calendar.getInstance().getTimeZone();
      }

      device.setTimeZone(timeZone);
      if(device.getAndroidId() == null) {
         String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
         // A null or empty id, or one equal to this fixed value in any letter case, is replaced
         // with a generated one. If generation throws, the id stays null.
         if(androidId == null || androidId.isEmpty() || androidId.toLowerCase(Locale.ROOT).contentEquals("9774d56d682e549c")) {
            try {
               androidId = FallbackIdGenerator.generate(this.context);
            } catch (RuntimeException e) {
               androidId = null;
            }
         }

         device.setAndroidId(androidId);
      }

      if(device.getLocale() == null) {
         device.setLocale(Locale.getDefault().toString());
      }

      report.put("device", device);
      OsInfo osInfo = new OsInfo();
      osInfo.setName("Android");
      osInfo.setVersion(Build.VERSION.RELEASE);
      osInfo.setBuild(Build.DISPLAY);
      String procVersion = System.getProperty("os.version");
      File fd = new File("/proc/version");
      // The first line of /proc/version replaces the os.version property when readable. An empty
      // file yields null, and a read error keeps the property value.
      if(fd.canRead()) {
         try {
            String firstLine;
            try (BufferedReader reader = new BufferedReader(new FileReader(fd))) {
               firstLine = reader.readLine();
            }

            procVersion = firstLine;
         } catch (IOException e) {
         }
      }

      osInfo.setKernelVersion(procVersion);
      report.put("os", osInfo);
      AppInfo app = new AppInfo();
      String appName = null;
      try {
         ApplicationInfo applicationInfo = this.context.getApplicationInfo();
         int labelRes = applicationInfo.labelRes;
         // Without a label resource the non-localized label is used, falling back to the package
         // manager. Any failure leaves the name null.
         if(labelRes == 0) {
            CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
            appName = nonLocalizedLabel != null ? nonLocalizedLabel.toString()
                  : this.context.getPackageManager().getApplicationLabel(applicationInfo).toString();
         } else {
            appName = this.context.getString(labelRes);
         }
      } catch (Exception e) {
      }

      app.setName(appName);
      app.setBuildTime(timestamp);
      Context ctx = this.context;
      PackageInfo info = null;
      try {
         info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
      } catch (Exception e) {
      }

      if(info != null) {
         app.setPackageName(info.packageName);
         app.setVersionName(info.versionName);
         String versionCode;
         // API 28 and newer report the long version code; older releases use the int field. Both
         // are stored as text.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = Long.toString(info.getLongVersionCode());
         } else {
            versionCode = Integer.toString(info.versionCode);
         }

         app.setVersionCode(versionCode);
      }

      report.put("app", app);
      return report;
   }
}
