/*
 * Checks a device license blob by cutting it into a version, an 85-byte firmware part and a
 * serial. The firmware part is then split into a stored checksum, a license string and a
 * one-character flag. A checksum is rebuilt from two MD5 hashes and an encrypt call, and compared
 * with the stored one. A single instance is created lazily behind a lock, each step logs its
 * values, and any exception while parsing yields false.
 */
package com.valsadex.i4seasoncamera.license;

import com.valsadex.i4seasoncamera.Utils.UtilTools;
import com.valsadex.i4seasoncamera.logmanage.LogWD;

import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LexinLicenseCheckInstance {

	public byte magicByte[] = { (byte) 0xFF, (byte) 0xEE, (byte) 0xDD,
			(byte) 0xCC };

	public static int LICENSE_CHECK_ERROR = -1;
	private static LexinLicenseCheckInstance instance = null;
	private static Lock reentantLock = new ReentrantLock();

	/**
	 * Double-checked creation: the unlocked test skips locking once the instance exists, and the
	 * test under the lock stops two threads from both constructing one.
	 */
	public static LexinLicenseCheckInstance getInstance() {
		if (instance == null) {
			try {
				reentantLock.lock();// 加锁
				if (instance == null) {
					instance = new LexinLicenseCheckInstance();
				}
			} finally {
				reentantLock.unlock();// 释放锁
			}
		}
		return instance;
	}

	public boolean startLicenseCheck(byte[] licenseBytes, String sn) {
		try {
			String version = "";
			String objectSn = "";
			byte[] objectFirmLicense = new byte[85];

			// bytes 0-3: version, 4-88: firmware license, 89-96: serial number
			for (int i = 0; i < licenseBytes.length; i++) {
				if (i <= 3) {
					version += (char) (licenseBytes[i]);
				} else if (i <= 88) {
					objectFirmLicense[i - 4] = licenseBytes[i];
				} else if (i <= 96) {
					objectSn += (char) (licenseBytes[i]);
				} else {
					break;
				}
			}

			LogWD.writeMsg(this, 2, "version: " + version + "   sn: "
					+ sn);
			// The sn argument is only logged; the serial that is checked comes from the blob
			// itself.
			return splitFirmLicenseAndCheck(objectFirmLicense, objectSn);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private boolean splitFirmLicenseAndCheck(byte[] objectLicense,
			String objectSn) {
		int g = 0;

		objectSn = objectSn.toLowerCase();
		LogWD.writeMsg(this, 2, "split sn = " + objectSn);
		LogWD.writeMsg(this, 2, "split license = "
				+ new String(objectLicense));

		// The 85 firmware bytes are laid out as 0-63 stored checksum, 64-79 license, 80-83 magic
		// (only logged) and 84 the flag character.
		byte[] bSum = Arrays.copyOfRange(objectLicense, g, (g + 64));
		String sum = new String(bSum);
		sum = sum.toLowerCase();

		g += 64;
		LogWD.writeMsg(this, 2, "split sum = " + sum);

		byte[] bLic = Arrays.copyOfRange(objectLicense, g, (g + 16));
		String lic = new String(bLic);
		lic = lic.toLowerCase();

		g += 16;
		LogWD.writeMsg(this, 2, "split lic = " + lic);

		byte[] bMagic = Arrays.copyOfRange(objectLicense, g,
				(objectLicense.length - 1));
		LogWD.writeMsg(this, 2,
				"split magic = " + UtilTools.bytes2hex02(bMagic));

		String tmp = "";
		tmp += (char) (objectLicense[objectLicense.length - 1]);

		String flag = tmp;

		LogWD.writeMsg(this, 2, "split flag = " + flag);
		return startCheck(flag, objectSn, lic, sum);
	}

	private boolean startCheck(String eepromNum, String objectSn, String lic,
			String sum) {
		boolean isSuccess = false;
		String newSum = "";

		// Flag "0" hashes the serial alone and "1" hashes the serial joined to itself; any other
		// flag skips the recomputation.
		if ("0".equals(eepromNum)) {
			newSum = getNewSum("", objectSn, lic);
		} else if ("1".equals(eepromNum)) {
			newSum = getNewSum(objectSn, objectSn, lic);
		}

		// equals is case-sensitive and sum was lower-cased, so a match needs newSum in lower case
		// too.
		if (sum.equals(newSum)) {
			isSuccess = true;
		} else {
			isSuccess = false;
		}

		return isSuccess;
	}

	public String getNewSum(String flag, String objectSn, String lic) {
		String m1 = UtilTools.cachePathMD5ValueForKey(flag+objectSn);

		LogWD.writeMsg(this, 2, "split m1 = " + m1);

		String newLic = UtilTools.cachePathMD5ValueForKey((m1 + lic));

		LogWD.writeMsg(this, 2, "split m2 = " + newLic);

		// For 32-character hashes, the IV is the first half of m1. The data is 32 characters: the
		// second half of m1 followed by the second half of newLic. Both are passed with newLic to
		// UtilTools.encrypt.
		String iv = m1.substring(0, 16);
		String datam = m1.substring(16);
		String datal = newLic.substring(16);

		String data = (datam + datal);

		LogWD.writeMsg(this, 2, "split iv = " + iv
				+ "--------data : " + data);
		String newSum = UtilTools.encrypt(newLic, data, iv);

		LogWD.writeMsg(this, 2, "split newSum = " + newSum);
		return newSum;
	}
}
