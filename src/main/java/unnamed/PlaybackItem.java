package unnamed;

import android.net.Uri;
import androidx.media3.common.C;

import androidx.media3.common.util.Util;
import java.util.Collections;
import java.util.List;

public final class PlaybackItem {
   public final String mediaId;
   public final SourceConfig localConfig;
   public final LiveConfig liveConfig;
   public final ItemMetadata metadata;
   public final ClipConfig clippingConfig;
   public final RequestInfo requestInfo;

   static {
      ClipConfigBuilder clipBuilder = new ClipConfigBuilder();
      FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
      ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
      List noKeys = Collections.EMPTY_LIST;
      ArrayFrozenList noSubtitles = ArrayFrozenList.EMPTY;
      LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
      RequestInfo request = RequestInfo.EMPTY;
      clipBuilder.build();
      liveBuilder.build();
      ItemMetadata emptyMetadata = ItemMetadata.EMPTY;
      SharedHelpers.prepareKeys(0, 1, 2, 3, 4);
      Util.intToStringMaxRadix(5);
   }

   /**
    * clippingConfig, liveConfig, mediaId and requestInfo must be non-null for equals and hashCode;
    * localConfig and metadata may be null.
    */
   public PlaybackItem(String mediaId, ClipConfig clippingConfig, SourceConfig localConfig, LiveConfig liveConfig, ItemMetadata metadata, RequestInfo requestInfo) {
      this.mediaId = mediaId;
      this.localConfig = localConfig;
      this.liveConfig = liveConfig;
      this.metadata = metadata;
      this.clippingConfig = clippingConfig;
      this.requestInfo = requestInfo;
   }

   /**
    * A null string yields an item with no source config. mediaId is always empty, and all other
    * configs take their defaults.
    */
   public static PlaybackItem fromUri(String uriString) {
      ClipConfigBuilder clipBuilder = new ClipConfigBuilder();
      FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
      ArrayFrozenList emptyList = ArrayFrozenList.EMPTY;
      List noKeys = Collections.EMPTY_LIST;
      ArrayFrozenList noSubtitles = ArrayFrozenList.EMPTY;
      LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
      RequestInfo request = RequestInfo.EMPTY;
      Uri uri;
      if (uriString == null) {
         uri = null;
      } else {
         uri = Uri.parse(uriString);
      }

      SourceConfig source = uri != null ? new SourceConfig(uri, null, null, noKeys, noSubtitles, C.TIME_UNSET) : null;
      return new PlaybackItem("", new ClipConfig(clipBuilder), source, new LiveConfig(liveBuilder), ItemMetadata.EMPTY, request);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PlaybackItem) {
            PlaybackItem item = (PlaybackItem) other;
            // mediaId, localConfig, metadata and requestInfo are compared null-safely.
            // clippingConfig and liveConfig are dereferenced directly.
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
      int result = this.mediaId.hashCode() * 31;
      SourceConfig source = this.localConfig;
      result = (result + (source != null ? source.hashCode() : 0)) * 31;
      result = (this.liveConfig.hashCode() + result) * 31;
      result = (this.clippingConfig.hashCode() + result) * 31;
      result = ((this.metadata != null ? this.metadata.hashCode() : 0) + result) * 31;
      // requestInfo is only null-checked here and not mixed into the hash. This is still
      // consistent with equals, since the hash uses a subset of its fields.
      this.requestInfo.getClass();
      return result;
   }
}
