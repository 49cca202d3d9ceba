/*
 * Holds a media item's parts as an immutable value: id, local source, live, clipping and request
 * settings, and metadata. equals and hashCode are built over these parts. fromUri makes an
 * instance from a URI string by running it through MediaItem.Builder and keeping only the
 * resulting local configuration, filling the other fields with defaults and empty values.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.C;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaItem.ClippingConfiguration;
import androidx.media3.common.MediaItem.ClippingProperties;
import androidx.media3.common.MediaItem.LiveConfiguration;
import androidx.media3.common.MediaItem.LocalConfiguration;
import androidx.media3.common.MediaItem.RequestMetadata;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;
import java.util.Collections;
import java.util.List;

public final class PlaybackItem {
   public final String mediaId;
   /**
    * Null when fromUri was given a null string.
    */
   public final LocalConfiguration localConfig;
   public final LiveConfiguration liveConfig;
   public final MediaMetadata metadata;
   public final ClippingProperties clippingConfig;
   public final RequestMetadata requestInfo;

   static {
      ClippingConfiguration.Builder clipBuilder = new ClippingConfiguration.Builder();
      FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
      ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
      List noKeys = Collections.EMPTY_LIST;
      ArrayFrozenList noSubtitles = ArrayFrozenList.EMPTY;
      LiveConfiguration.Builder liveBuilder = new LiveConfiguration.Builder();
      RequestMetadata request = RequestMetadata.EMPTY;
      clipBuilder.build();
      liveBuilder.build();
      MediaMetadata emptyMetadata = MediaMetadata.EMPTY;
      SharedHelpers.prepareKeys(0, 1, 2, 3, 4);
      Util.intToStringMaxRadix(5);
   }

   /**
    * clippingConfig, liveConfig, mediaId and requestInfo must be non-null for equals and hashCode;
    * localConfig and metadata may be null.
    */
   public PlaybackItem(String mediaId, ClippingProperties clippingConfig, LocalConfiguration localConfig, LiveConfiguration liveConfig, MediaMetadata metadata, RequestMetadata requestInfo) {
      this.mediaId = mediaId;
      this.localConfig = localConfig;
      this.liveConfig = liveConfig;
      this.metadata = metadata;
      this.clippingConfig = clippingConfig;
      this.requestInfo = requestInfo;
   }

   /**
    * A null string yields a null localConfig. Otherwise localConfig is the builder's
    * localConfiguration for the parsed URI, with no stream keys, no subtitles and an unset image
    * duration. mediaId is the empty string, and metadata and request data are the EMPTY constants.
    */
   public static PlaybackItem fromUri(String uriString) {
      ClippingConfiguration.Builder clipBuilder = new ClippingConfiguration.Builder();
      FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
      ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
      List noKeys = Collections.EMPTY_LIST;
      ArrayFrozenList noSubtitles = ArrayFrozenList.EMPTY;
      LiveConfiguration.Builder liveBuilder = new LiveConfiguration.Builder();
      RequestMetadata request = RequestMetadata.EMPTY;
      Uri uri;
      if (uriString == null) {
         uri = null;
      } else {
         uri = Uri.parse(uriString);
      }

      LocalConfiguration source = uri != null ? new MediaItem.Builder().setUri(uri).setStreamKeys(noKeys).setSubtitleConfigurations(noSubtitles).setImageDurationMs(C.TIME_UNSET).build().localConfiguration : null;
      return new PlaybackItem("", clipBuilder.buildClippingProperties(), source, liveBuilder.build(), MediaMetadata.EMPTY, request);
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once. Otherwise all six fields must match, with
      // clippingConfig and liveConfig compared by calling equals on this item's values.
      if (this != other) {
         if (other instanceof PlaybackItem) {
            PlaybackItem item = (PlaybackItem) other;
            if (Util.areEqual(this.mediaId, item.mediaId)
               && this.clippingConfig.equals(item.clippingConfig)
               && Util.areEqual(this.localConfig, item.localConfig)
               && this.liveConfig.equals(item.liveConfig)
               && Util.areEqual(this.metadata, item.metadata)
               && Util.areEqual(this.requestInfo, item.requestInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines mediaId, localConfig, liveConfig, clippingConfig and metadata with repeated
      // multiplication by 31; a null mediaId throws here.
      int result = this.mediaId.hashCode() * 31;
      LocalConfiguration source = this.localConfig;
      result = (result + (source != null ? source.hashCode() : 0)) * 31;
      result = (this.liveConfig.hashCode() + result) * 31;
      result = (this.clippingConfig.hashCode() + result) * 31;
      result = ((this.metadata != null ? this.metadata.hashCode() : 0) + result) * 31;
      // requestInfo is only null-checked and not mixed into the hash; equal items still get equal
      // hashes, because equals compares every field the hash uses.
      this.requestInfo.getClass();
      return result;
   }
}
