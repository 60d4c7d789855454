package BelviLio;

import java.util.ResourceBundle;

public class Messages {
	// names and icon files of the menus, toolbar and tabs: BelviLio/messages.properties
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle("BelviLio.messages"); //$NON-NLS-1$

	public static String getString(String key) {
		return RESOURCE_BUNDLE.getString(key);
	}
}
