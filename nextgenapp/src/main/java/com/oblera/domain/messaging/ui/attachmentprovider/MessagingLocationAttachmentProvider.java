/*
 * Lets the user share a location instead of a file. The picker is the app's own LocationActivity.
 * No file is produced, so extractAttachment returns null. generateDisplayMessage passes the
 * returned intent to GenerateLocationDisplayMessage to build the message. The provider asks for
 * both fine and coarse location permission.
 */
package com.oblera.domain.messaging.ui.attachmentprovider;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.GenerateLocationDisplayMessage;
import com.oblera.domain.messaging.ui.actions.LocationExtractor;
import com.oblera.domain.messaging.ui.location.LocationActivity;
import com.oblera.domain.messaging.ui.utils.RequestCodes;

import java.io.File;

@AutoValue
public abstract class MessagingLocationAttachmentProvider implements AttachmentProvider {

	public static MessagingLocationAttachmentProvider create(LocationExtractor locationExtractor, GenerateLocationDisplayMessage generateLocationDisplayMessage) {
		return new AutoValue_MessagingLocationAttachmentProvider(locationExtractor, generateLocationDisplayMessage);
	}

	/**
	 * A single LocationExtractor is shared between the provider and the display-message action, so
	 * both use the same instance.
	 */
	public static MessagingLocationAttachmentProvider create() {
		LocationExtractor locationExtractor = new LocationExtractor();
		return MessagingLocationAttachmentProvider.create(locationExtractor, GenerateLocationDisplayMessage.create(locationExtractor));
	}

	@Override
	public String provideOptionToDisplay(@NonNull Context context) {
		return context.getResources().getString(R.string.mc_location_attachment_provider_message);
	}

	@Override
	public int getRequestCode() {
		return RequestCodes.LOCATION_ATTACHMENT_REQUEST_CODE;
	}

	@Nullable
	@Override
	public File extractAttachment(Context context, Intent data) {
		// Location results carry no file, and the data stays in the intent that
		// generateDisplayMessage reads.
		return null;
	}

	@Override
	public DisplayMessage generateDisplayMessage(@NonNull Intent data, File file, String conversationId, String userProfilePicture) {
		// The file argument is ignored, and the message comes from the result intent alone.
		return getGenerateLocationDisplayMessage().execute(data, conversationId, userProfilePicture);
	}

	@NonNull
	@Override
	public Intent provideIntentToOpenPicker(@NonNull Activity activity) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
		return new Intent(activity, LocationActivity.class);
	}

	@NonNull
	@Override
	public String[] getRequiredPermissions(@NonNull Context context) {
		// Requests both fine and coarse location.
		return new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

	}

	@Override
	public boolean needValidation() {
		// The file and gallery providers return true here.
		return false;
	}

	@Override
	public AttachmentType getType() {
		return AttachmentType.LOCATION;
	}

	/**
	 * Package-private getters that the AutoValue subclass fills from create.
	 */
	abstract GenerateLocationDisplayMessage getGenerateLocationDisplayMessage();
	abstract LocationExtractor getLocationExtractor();
}
