/*
 * Exposes wallet settings as three read-only views: limits, locale and security. Each view wraps a
 * source object given at construction and forwards its getters to it, so every result is a
 * WalletSettingsValue that pairs the setting with the operator's rights on it. Only the
 * authentication patterns are wrapped here; the outer class just keeps the three views it was
 * built with.
 */
package fr.welvivik.sdk.settings;

import fr.welvivik.sdk.authentication.AuthenticationPattern;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodUsage;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

import internal.util.UnmodifiableMaps;
import internal.settings.AuthenticationPatternsSource;
import internal.settings.LimitsSettingsSource;
import internal.settings.LocaleSettingsSource;
import internal.settings.SecuritySettingsSource;

public final class WalletSettings
{
	public static final class Limits
	{
		private final LimitsSettingsSource innerLimits;

		public Limits(LimitsSettingsSource innerLimits)
		{
			this.innerLimits = innerLimits;
		}

		public final WalletSettingsValue<BigDecimal> getMaxPaymentAmount()
		{
			return innerLimits.getMaxPaymentAmount();
		}

		/**
		 * @deprecated Use {@link Limits#getMaxPaymentAmount()} instead
		 */
		@Deprecated
		public final WalletSettingsValue<BigDecimal> getMaxTransactionAmount()
		{
			// Deprecated alias that reads the same source value as getMaxPaymentAmount, so both
			// calls always return identical results.
			return innerLimits.getMaxPaymentAmount();
		}
	}

	public static final class Locale
	{
		private final LocaleSettingsSource innerLocale;

		public Locale(LocaleSettingsSource innerLocale)
		{
			this.innerLocale = innerLocale;
		}

		public final WalletSettingsValue<Currency> getCurrency()
		{
			return this.innerLocale.getCurrency();
		}
	}

	public static final class Security
	{
		private final SecuritySettingsSource innerSecurity;
		private final AuthenticationPatternsSource authenticationPatterns;

		public Security(SecuritySettingsSource innerSecurity, AuthenticationPatternsSource authenticationPatterns)
		{
			this.innerSecurity = innerSecurity;
			this.authenticationPatterns = authenticationPatterns;
		}

		public final WalletSettingsValue<Boolean> arePaymentsGeolocated()
		{
			return innerSecurity.arePaymentsGeolocated();
		}

		/**
		 * @return all existing authentication patterns
		 */
		public final WalletSettingsValue<Map<String, AuthenticationPattern>> getAuthenticationPatterns()
		{
			// Unlike the other getters, this value is built here: the source's pattern map is
			// passed through UnmodifiableMaps, and the rights are fixed to ReadOnly whatever the
			// source allows.
			return new WalletSettingsValue<>(UnmodifiableMaps.unmodifiableMap(authenticationPatterns.getAuthenticationPatterns()), WalletSettingsRights.ReadOnly);
		}

		/**
		 * @return all existing customer authentication methods
		 */
		public final WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods()
		{
			return this.innerSecurity.getCustomerAuthenticationMethods();
		}

		/**
		 * @return condition to start a transaction. Default is {@link TransactionStartCondition#No}
		 */
		public final WalletSettingsValue<TransactionStartCondition> getTransactionStartCondition()
		{
			return this.innerSecurity.getTransactionStartCondition();
		}

		/**
		 * @return all existing customer authentication methods with a matching usage
		 */
		public final WalletSettingsValue<Map<CustomerAuthenticationMethodType, CustomerAuthenticationMethod>> getCustomerAuthenticationMethods(CustomerAuthenticationMethodUsage... usages)
        {
            // The source does any filtering by usage. A call with no arguments never reaches this
            // overload, because Java picks the non-varargs getCustomerAuthenticationMethods()
            // first.
            return this.innerSecurity.getCustomerAuthenticationMethods(usages);
        }
	}

	private final Limits limits;

	private final Locale locale;

	private final Security security;

	/**
	 * The parameter order (limits, security, locale) differs from the order of the fields, so
	 * callers must match it. The views are stored as given, with no null check.
	 */
	public WalletSettings(Limits limits, Security security, Locale locale)
	{
		this.limits = limits;
        this.security = security;
        this.locale = locale;
	}

	/**
	 * @return limits settings
	 */
	public final Limits limits()
	{
		return this.limits;
	}

	/**
	 * @return locale settings
	 */
	public final Locale locale()
	{
		return this.locale;
	}

	/**
	 * Returns the same Security instance on every call, like limits() and locale().
	 */
	public final Security security()
    {
        return this.security;
    }
}
