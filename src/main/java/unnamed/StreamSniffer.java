/*
 * a media3 Extractor that peeks at the first page, picks one of three BitstreamReader
 * implementations and then drives it. sniff and read share sniffBitstream, which sets reader, and
 * init must supply the output before read is called. read creates a single track once and then
 * steps through reader.phase: phase 0 parses header packets and picks a seeker, phase 2 runs seeks
 * and emits samples, and phase 3 reports end of input. seek clears the per-page state and either
 * resets the reader or starts a seek to a granule derived from the time.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.VorbisUtil;
import java.io.IOException;
import java.util.Arrays;

public final class StreamSniffer implements Extractor {
    /**
     * reader stays null until a sniff succeeds, and read sniffs only while it is null.
     */
    public BitstreamReader reader;
    public ExtractorOutput output;
    public boolean initialized;

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        try {
            // a ParserException counts as no match, but an IOException still propagates.
            return sniffBitstream(input);
        } catch (ParserException e) {
            return false;
        }
    }

    public final boolean sniffBitstream(ExtractorInput input) throws IOException {
        SniffHeader sniffHeader = new SniffHeader();

        // the header must be readable and have bit 0x02 set in type; otherwise no reader is
        // chosen.
        if (!sniffHeader.readFrom(input, true) || (sniffHeader.type & 0x02) != 0x02) {
            return false;
        }

        // at most 8 body bytes are peeked. A bodySize of 30 peeks 8 bytes; a bodySize of 3 peeks 3
        // and fails the first check, which needs 5.
        int length = Math.min(sniffHeader.bodySize, 8);
        ParsableByteArray scratch = new ParsableByteArray(length);

        // peeking keeps the read position, so read can parse the same page afterwards.
        input.peekFully(scratch.getData(), 0, length);
        scratch.setPosition(0);

        // the first check needs one byte equal to 127 followed by a fixed four-byte value.
        if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 0x464C4143) {
            reader = new MagicReader();
            return true;
        }

        // each check reads from the start, so the position is rewound between checks. The checks
        // run in a fixed order and the first match wins.
        scratch.setPosition(0);

        boolean legacyMagic = false;
        try {
            legacyMagic = VorbisUtil.verifyVorbisHeaderCapturePattern(1, scratch, true);
        } catch (ParserException e) {
            // a malformed header counts as no match
        }

        if (legacyMagic) {
            reader = new SecondaryReader();
        } else {
            scratch.setPosition(0);

            if (!FallbackReader.matchesSignature(scratch, FallbackReader.SIGNATURE)) {
                return false;
            }

            reader = new FallbackReader();
        }

        return true;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // seek does nothing before a reader exists.
        if (reader != null) {
            BitstreamReader streamReader = reader;
            ReaderState state = streamReader.packet;

            // clearing the header, buffer and segment index makes the next read start on a fresh
            // page.
            SniffHeader header = state.header;
            header.type = 0;
            header.granulePosition = 0;
            header.segmentCount = 0;
            header.headerSize = 0;
            header.bodySize = 0;

            ParsableByteArray buffer = state.buffer;
            buffer.reset(0);

            state.segmentIndex = -1;
            state.populated = false;

            // a seek to position 0 resets the reader, passing true only while no seek map has been
            // published.
            if (position == 0) {
                streamReader.reset(!streamReader.seekMapSet);
            } else {
                // while headers are still being read in phase 0, only the page state is cleared.
                // Otherwise the target is sampleRate * timeUs / 1,000,000, so 48000 Hz at
                // 2,500,000 us gives 120000.
                if (streamReader.phase != 0) {
                    streamReader.targetGranule = (streamReader.sampleRate * timeUs / C.MICROS_PER_SECOND);
                    Pump pump = streamReader.seeker;
                    int sdkInt = Util.SDK_INT;
                    pump.startSeek(streamReader.targetGranule);
                    streamReader.phase = 2;
                }
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        CoroutineLauncher.checkNotNull(output);

        if (reader == null) {
            // read does its own sniff when sniff was not called first. resetPeekPosition drops the
            // peeked bytes so that reading starts at the page.
            if (!sniffBitstream(input)) {
                throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
            }
            input.resetPeekPosition();
        }

        // done once: a single track is created, tracks are ended, and the reader receives both
        // outputs and is reset.
        if (!initialized) {
            TrackOutput trackOutput = output.track(0, 1);
            output.endTracks();

            BitstreamReader streamReader = reader;
            streamReader.extractorOutput = output;
            streamReader.trackOutput = trackOutput;
            streamReader.reset(true);
            initialized = true;
        }

        BitstreamReader streamReader = reader;
        ReaderState state = streamReader.packet;
        CoroutineLauncher.checkNotNull(streamReader.trackOutput);

        int sdkInt = Util.SDK_INT;
        int phase = streamReader.phase;

        switch (phase) {
            case 0: {
                // readHeaders returning true means more header packets follow and the loop goes
                // on; false leaves the loop with this packet still pending. Running out of packets
                // first ends the stream in phase 3.
                while (true) {
                    boolean hasMore = state.populate(input);
                    ParsableByteArray buffer = state.buffer;
                    if (!hasMore) {
                        streamReader.phase = 3;
                        return RESULT_END_OF_INPUT;
                    }

                    long currentOffset = input.getPosition();
                    // a positive lengthOfReadPacket makes phase 2 process this pending packet
                    // before it reads another.
                    streamReader.lengthOfReadPacket = currentOffset - streamReader.payloadStartPosition;

                    if (!streamReader.readHeaders(buffer, streamReader.payloadStartPosition, streamReader.setupData)) {
                        break;
                    }

                    streamReader.payloadStartPosition = input.getPosition();
                }

                ParsableByteArray buffer = state.buffer;
                Format streamFormat = (Format) streamReader.setupData.format;
                streamReader.sampleRate = streamFormat.sampleRate;

                if (!streamReader.formatSet) {
                    streamReader.trackOutput.format(streamFormat);
                    streamReader.formatSet = true;
                }

                // the seeker comes from the seek table in the headers if there is one. Otherwise
                // it is UnseekableMap when the input length is unknown, or else a binary search
                // from the payload start to the input end, seeded with the last page's size and
                // granule and enabled by header bit 0x04.
                SeekTable seekTable = streamReader.setupData.seeker;
                if (seekTable != null) {
                    streamReader.seeker = seekTable;
                } else if (input.getLength() == C.LENGTH_UNSET) {
                    streamReader.seeker = new UnseekableMap(14);
                } else {
                    SniffHeader header = state.header;
                    boolean enableBinarySearch = (header.type & 0x04) != 0;
                    streamReader.seeker = new BinarySearchSeekMap(streamReader, streamReader.payloadStartPosition, input.getLength(),
                            header.headerSize + header.bodySize, header.granulePosition, enableBinarySearch);
                }

                streamReader.phase = 2;
                byte[] raw = buffer.getData();
                // the buffer is grown to at least 65025 bytes and keeps its current contents,
                // unless its array already has exactly that length.
                if (raw.length == 65025) {
                    return RESULT_CONTINUE;
                }
                byte[] newData = Arrays.copyOf(raw, Math.max(65025, buffer.limit()));
                buffer.reset(newData, buffer.limit());
                return RESULT_CONTINUE;
            }
            case 1: {
                // skips payloadStartPosition bytes, narrowed to int, before streaming starts.
                input.skipFully((int) streamReader.payloadStartPosition);
                streamReader.phase = 2;
                return RESULT_CONTINUE;
            }
            case 2: {
                Pump pump = streamReader.seeker;
                long seekTarget = pump.read(input);
                // from pump.read, a non-negative value is a byte position to seek to, -1 means
                // carry on, and a value below -1 encodes a granule as -(value + 2), so -7 ends a
                // seek at granule 5.
                if (seekTarget >= 0) {
                    seekPosition.position = seekTarget;
                    return RESULT_SEEK;
                }
                if (seekTarget < -1) {
                    streamReader.onSeekEnd(-(seekTarget + 2));
                }
                if (!streamReader.seekMapSet) {
                    SeekMap format = streamReader.seeker.createSeekMap();
                    CoroutineLauncher.checkNotNull(format);
                    streamReader.extractorOutput.seekMap(format);
                    streamReader.seekMapSet = true;
                }
                if (streamReader.lengthOfReadPacket > 0 || state.populate(input)) {
                    streamReader.lengthOfReadPacket = 0;
                    ParsableByteArray buffer = state.buffer;
                    long streamPos = streamReader.preparePayload(buffer);
                    // a packet is written only once currentGranule plus its granule count reaches
                    // targetGranule, stamped currentGranule * 1,000,000 / sampleRate (96000 at
                    // 48000 Hz is 2,000,000 us). Setting targetGranule to -1 then lets every later
                    // packet through.
                    if (streamPos >= 0) {
                        long total = streamReader.currentGranule;
                        if (total + streamPos >= streamReader.targetGranule) {
                            long timeUs = (total * C.MICROS_PER_SECOND) / streamReader.sampleRate;
                            streamReader.trackOutput.sampleData(buffer, buffer.limit(), 0);
                            streamReader.trackOutput.sampleMetadata(timeUs, 1, buffer.limit(), 0, null);
                            streamReader.targetGranule = -1;
                        }
                    }
                    streamReader.currentGranule += streamPos;
                    return RESULT_CONTINUE;
                }
                // with no pending packet and nothing left to populate, the stream ends.
                streamReader.phase = 3;
                return RESULT_END_OF_INPUT;
            }
            case 3: {
                return RESULT_END_OF_INPUT;
            }
            default: {
                StateErrors.illegalState();
                return RESULT_CONTINUE;
            }
        }
    }

    @Override
    public final void release() {
    }
}
