package fr.welvivik.sdk.settings;

/**
 * Permission rights of current operator on a settings field.
 *
 */
public enum WalletSettingsRights
{
	/**
	 * Customer can only read the value of the settings field
	 */
	ReadOnly,
	/**
	 * Customer can update the value of the settings field without customer authentication.
	 */
	NoAuthentication,
	/**
	 * Customer can update the value of the settings field with customer authentication.
	 */
	AuthenticationRequired,
	/**
	 * Customer can increase settings field value with customer authentication.
	 */
	AuthenticationRequiredToIncrease,
	/**
	 * Customer can decrease settings field value with customer authentication.
	 */
	AuthenticationRequiredToDecrease
}
