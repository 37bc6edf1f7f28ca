/*
 * Checks that each public constant in R's nested classes matches an entry in the resource table
 * that aapt builds and dumps, comparing value, package, type and name.
 */
package com.zenvivo.guess_the_football_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
	@Test
	public void everyConstantNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res"
			+ " -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_"
			+ " && aapt dump resources target/app.ap_").redirectErrorStream(true).start();
		// The "\A" delimiter makes next() return the whole output as one token.
		String table = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
		// Output is read before waiting, and shown if aapt fails.
		assertEquals(table, 0, aapt.waitFor());
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields()) {
				// %08x pads the value to eight hex digits.
				String entry = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null),
					R.class.getPackage().getName(), type.getSimpleName(), field.getName());
				assertTrue(entry, table.contains(entry));
			}
	}
}
