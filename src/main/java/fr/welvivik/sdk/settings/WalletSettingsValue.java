package fr.welvivik.sdk.settings;

/**
 * Pairs a setting's value with the operator's rights on it; both are fixed when constructed.
 */
public final class WalletSettingsValue<T>
{
	private final WalletSettingsRights rights;
	private final T value;

	public WalletSettingsValue(T value, WalletSettingsRights rights)
	{
		this.value = value;
		this.rights = rights;
	}

	/**
	 * Gets the operator rights.
	 *
	 * @return permissions attached to settings item
	 */
	public final WalletSettingsRights getRights()
	{
		return this.rights;
	}

	/**
	 * Gets the settings item value.
	 *
	 * @return value of the settings item
	 */
	public final T getValue()
	{
		return this.value;
	}
}
