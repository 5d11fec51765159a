/*
 * Holds one browser identifier and one font family enum number as an immutable protobuf message,
 * paired with a mutable Builder that produces it. Builder setters record values and presence bits,
 * and buildPartial copies the set fields into a new message. Parsing runs through the static
 * PARSER, which feeds a fresh Builder's tag loop and then calls buildPartial. Serialization writes
 * the browser id only when its presence bit is set, and writes the enum only when it differs from
 * the FONT_FAMILY_UNSPECIFIED number. Messages share the static DEFAULT_INSTANCE and PARSER, and
 * each message caches its own size and hash.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Parser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.BrowserIdOrBuilder;
import com.teamdev.jxbrowser.ui.internal.rpc.FontFamily;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * <pre>
 * Represents a font family set for a certain font setting on a certain browser instance.
 * </pre>
 *
 * Protobuf type {@code rpc.FontFamilySetting}
 */
public final class FontFamilySetting extends GeneratedMessage
		implements FontFamilySettingOrBuilder {
	private static final long serialVersionUID = 0L;

	static {
		// Runs at class load and checks that the bundled protobuf runtime can support code
		// generated for the stated version, so a mismatch fails class initialization.
		RuntimeVersion.validateProtobufGencodeVersion(
				RuntimeVersion.RuntimeDomain.PUBLIC,
				/* major= */ 4,
				/* minor= */ 36,
				/* patch= */ 0,
				/* suffix= */ "",
				"FontFamilySetting");
	}

	// Use FontFamilySetting.newBuilder() to construct.
	private FontFamilySetting(GeneratedMessage.Builder<?> builder) {
		// The base constructor takes the builder's state, and buildPartial0 then copies the field
		// values in afterwards.
		super(builder);
	}

	/**
	 * Within this class it is called only to create DEFAULT_INSTANCE, so every field keeps its
	 * empty value.
	 */
	private FontFamilySetting() {
		fontFamily_ = 0;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return BrowserSettingsProto.internal_static_rpc_FontFamilySetting_descriptor;
	}

	@Override
	public Descriptors.Descriptor getDescriptorForType() {
		return BrowserSettingsProto.internal_static_rpc_FontFamilySetting_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds reflective field access to this class and its Builder on first use, and the same
		// table serves both.
		return BrowserSettingsProto.internal_static_rpc_FontFamilySetting_fieldAccessorTable
				       .ensureFieldAccessorsInitialized(
						       FontFamilySetting.class, FontFamilySetting.Builder.class);
	}

	/**
	 * On the message side only bit 0x1 (browser id present) is ever set, so font family presence
	 * is judged by its value alone.
	 */
	private int bitField0_;

	public static final int BROWSER_ID_FIELD_NUMBER = 1;
	/**
	 * Stays null while the browser id is unset; getters substitute the default instance.
	 */
	private BrowserId browserId_;

	/**
	 * <pre>
	 * Identifies the browser instance with the family set.
	 * </pre>
	 *
	 * <code>.rpc.BrowserId browser_id = 1;</code>
	 *
	 * @return Whether the browserId field is set.
	 */
	@Override
	public boolean hasBrowserId() {
		return ((bitField0_ & 0x00000001) != 0);
	}

	/**
	 * <pre>
	 * Identifies the browser instance with the family set.
	 * </pre>
	 *
	 * <code>.rpc.BrowserId browser_id = 1;</code>
	 *
	 * @return The browserId.
	 */
	@Override
	public BrowserId getBrowserId() {
		// Never returns null, so callers must use hasBrowserId to tell an unset id from a default
		// one.
		return browserId_ == null ? BrowserId.getDefaultInstance() : browserId_;
	}

	/**
	 * <pre>
	 * Identifies the browser instance with the family set.
	 * </pre>
	 *
	 * <code>.rpc.BrowserId browser_id = 1;</code>
	 */
	@Override
	public BrowserIdOrBuilder getBrowserIdOrBuilder() {
		return browserId_ == null ? BrowserId.getDefaultInstance() : browserId_;
	}

	public static final int FONT_FAMILY_FIELD_NUMBER = 2;
	/**
	 * Raw wire number, which may match no FontFamily constant.
	 */
	private int fontFamily_ = 0;

	/**
	 * <pre>
	 * The font family to set.
	 * </pre>
	 *
	 * <code>.ui.FontFamily font_family = 2;</code>
	 *
	 * @return The enum numeric value on the wire for fontFamily.
	 */
	@Override
	public int getFontFamilyValue() {
		return fontFamily_;
	}

	/**
	 * <pre>
	 * The font family to set.
	 * </pre>
	 *
	 * <code>.ui.FontFamily font_family = 2;</code>
	 *
	 * @return The fontFamily.
	 */
	@Override
	public FontFamily getFontFamily() {
		// forNumber yields null for a number with no constant, which is reported as UNRECOGNIZED,
		// while getFontFamilyValue still returns the raw number.
		FontFamily result = FontFamily.forNumber(fontFamily_);
		return result == null ? FontFamily.UNRECOGNIZED : result;
	}

	/**
	 * Cache of the initialization check: -1 means not yet computed, 1 means true and 0 means
	 * false; with no required fields it always settles on 1.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Depends on the presence bit and not on content, so an explicitly set default BrowserId
		// is still written as an empty field 1.
		if (((bitField0_ & 0x00000001) != 0)) {
			output.writeMessage(1, getBrowserId());
		}
		// Skipping the unspecified number means a message holding it and one that never set it
		// produce identical bytes.
		if (fontFamily_ != FontFamily.FONT_FAMILY_UNSPECIFIED.getNumber()) {
			output.writeEnum(2, fontFamily_);
		}
		// Unknown fields read during parsing are re-emitted after the known ones, so they survive
		// a round trip.
		getUnknownFields().writeTo(output);
	}

	/**
	 * These conditions must match writeTo exactly, or getSerializedSize would disagree with the
	 * bytes actually written.
	 */
	private int computeSerializedSize_0() {
		int size = 0;

		if (((bitField0_ & 0x00000001) != 0)) {
			size += CodedOutputStream.computeMessageSize(1, getBrowserId());
		}

		if (fontFamily_ != FontFamily.FONT_FAMILY_UNSPECIFIED.getNumber()) {
			size += CodedOutputStream.computeEnumSize(2, fontFamily_);
		}
		return size;
	}

	@Override
	public int getSerializedSize() {
		// A value of -1 means not computed; caching is valid because message fields are assigned
		// only while buildPartial runs.
		int size = memoizedSize;
		if (size != -1) return size;

		size = 0;
		size += computeSerializedSize_0();
		size += getUnknownFields().getSerializedSize();
		memoizedSize = size;
		return size;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FontFamilySetting)) {
			return super.equals(obj);
		}
		FontFamilySetting other = (FontFamilySetting) obj;

		// Presence is compared before content, so a message with an explicitly set default id is
		// not equal to one with no id.
		if (hasBrowserId() != other.hasBrowserId()) return false;
		if (hasBrowserId()) {
			if (!getBrowserId()
					     .equals(other.getBrowserId())) return false;
		}
		// Compared by raw number, so two different unrecognized numbers are unequal even though
		// both read as UNRECOGNIZED.
		if (fontFamily_ != other.fontFamily_) return false;
		if (!getUnknownFields().equals(other.getUnknownFields())) return false;
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int hashCode() {
		// Zero marks "not computed", so a hash that really works out to 0 is recomputed on every
		// call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 41;
		// Each field mixes in its field number before its value, so the same value in a different
		// field changes the hash; the font family is mixed in even when unspecified.
		hash = (19 * hash) + getDescriptor().hashCode();
		if (hasBrowserId()) {
			hash = (37 * hash) + BROWSER_ID_FIELD_NUMBER;
			hash = (53 * hash) + getBrowserId().hashCode();
		}
		hash = (37 * hash) + FONT_FAMILY_FIELD_NUMBER;
		hash = (53 * hash) + fontFamily_;
		hash = (29 * hash) + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	public static FontFamilySetting parseFrom(
			ByteBuffer data) throws InvalidProtocolBufferException {
		// Every parseFrom overload delegates to PARSER, which throws
		// InvalidProtocolBufferException with the partial message attached.
		return PARSER.parseFrom(data);
	}

	public static FontFamilySetting parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static FontFamilySetting parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static FontFamilySetting parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static FontFamilySetting parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static FontFamilySetting parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static FontFamilySetting parseFrom(InputStream input)
			throws IOException {
		// Stream variants go through parseWithIOException so that underlying stream errors surface
		// as IOException.
		return GeneratedMessage
				       .parseWithIOException(PARSER, input);
	}

	public static FontFamilySetting parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage
				       .parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static FontFamilySetting parseDelimitedFrom(InputStream input)
			throws IOException {
		// Reads a varint length prefix first and then exactly that many bytes, so several messages
		// can follow one another on one stream.
		return GeneratedMessage
				       .parseDelimitedWithIOException(PARSER, input);
	}

	public static FontFamilySetting parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage
				       .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static FontFamilySetting parseFrom(CodedInputStream input)
			throws IOException {
		return GeneratedMessage
				       .parseWithIOException(PARSER, input);
	}

	public static FontFamilySetting parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage
				       .parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public Builder newBuilderForType() {
		return newBuilder();
	}

	public static Builder newBuilder() {
		// The default instance's toBuilder returns a bare Builder, so this yields an empty
		// builder.
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(FontFamilySetting prototype) {
		// Copies only what mergeFrom copies: a present browser id and a font family number other
		// than 0.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	@Override
	public Builder toBuilder() {
		// Merging the default instance would copy nothing, so the merge is skipped.
		return this == DEFAULT_INSTANCE
				       ? new Builder() : new Builder().mergeFrom(this);
	}

	@Override
	protected Builder newBuilderForType(BuilderParent parent) {
		// A builder with a parent notifies that parent through onChanged when edited as a nested
		// field.
		Builder builder = new Builder(parent);
		return builder;
	}

	/**
	 * <pre>
	 * Represents a font family set for a certain font setting on a certain browser instance.
	 * </pre>
	 *
	 * Protobuf type {@code rpc.FontFamilySetting}
	 */
	public static final class Builder extends GeneratedMessage.Builder<Builder>
			implements FontFamilySettingOrBuilder {
		public static final Descriptors.Descriptor
		getDescriptor() {
			return BrowserSettingsProto.internal_static_rpc_FontFamilySetting_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return BrowserSettingsProto.internal_static_rpc_FontFamilySetting_fieldAccessorTable
					       .ensureFieldAccessorsInitialized(
							       FontFamilySetting.class, FontFamilySetting.Builder.class);
		}

		// Construct using com.teamdev.jxbrowser.browser.internal.rpc.FontFamilySetting.newBuilder()
		private Builder() {
			maybeForceBuilderInitialization();
		}

		private Builder(
				BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		private void maybeForceBuilderInitialization() {
			// When field builders are forced, the nested BrowserId builder is created eagerly
			// instead of on first access.
			if (FontFamilySetting.alwaysUseFieldBuilders) {
				internalGetBrowserIdFieldBuilder();
			}
		}

		@Override
		public Builder clear() {
			// Resets both presence bits and disposes the nested builder so that it no longer
			// reports changes to this builder.
			super.clear();
			bitField0_ = 0;
			browserId_ = null;
			if (browserIdBuilder_ != null) {
				browserIdBuilder_.dispose();
				browserIdBuilder_ = null;
			}
			fontFamily_ = 0;
			return this;
		}

		@Override
		public Descriptors.Descriptor
		getDescriptorForType() {
			return BrowserSettingsProto.internal_static_rpc_FontFamilySetting_descriptor;
		}

		@Override
		public FontFamilySetting getDefaultInstanceForType() {
			return FontFamilySetting.getDefaultInstance();
		}

		@Override
		public FontFamilySetting build() {
			// This message has no required fields, so isInitialized returns true and build hands
			// back the object from buildPartial.
			FontFamilySetting result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public FontFamilySetting buildPartial() {
			FontFamilySetting result = new FontFamilySetting(this);
			// With no bits set the result keeps its constructor defaults: a null browser id and
			// font family 0.
			if (bitField0_ != 0) {
				buildPartial0(result);
			}
			onBuilt();
			return result;
		}

		private void buildPartial0(FontFamilySetting result) {
			// Only the browser id bit is carried into the message; the font family bit only
			// decides whether its value is copied.
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if (((from_bitField0_ & 0x00000001) != 0)) {
				// When a nested builder exists it is built now, so later edits to that builder do
				// not reach this result.
				result.browserId_ = browserIdBuilder_ == null
						                    ? browserId_ : browserIdBuilder_.build();
				to_bitField0_ |= 0x00000001;
			}
			if (((from_bitField0_ & 0x00000002) != 0)) {
				result.fontFamily_ = fontFamily_;
			}
			result.bitField0_ |= to_bitField0_;
		}

		@Override
		public Builder mergeFrom(Message other) {
			// A message of the same type takes the typed field-by-field merge; any other message
			// goes through the reflective merge in the superclass.
			if (other instanceof FontFamilySetting) {
				return mergeFrom((FontFamilySetting) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(FontFamilySetting other) {
			// An identity check against the default instance, which has nothing to merge.
			if (other == FontFamilySetting.getDefaultInstance())
				return this;
			if (other.hasBrowserId()) {
				// Merges into any existing id field by field instead of replacing it.
				mergeBrowserId(other.getBrowserId());
			}
			// A 0 in the other message never overwrites; for example, a builder holding a nonzero
			// number merged with a message holding 0 keeps its number.
			if (other.fontFamily_ != 0) {
				setFontFamilyValue(other.getFontFamilyValue());
			}
			this.mergeUnknownFields(other.getUnknownFields());
			onChanged();
			return this;
		}

		@Override
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			// A null registry is rejected up front, before any input is read.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			boolean done = false;
			try {
				while (!done) {
					// Each tag is the field number shifted left by 3 bits, ORed with the wire
					// type: 10 is field 1 with wire type 2 (length-delimited), 16 is field 2 with
					// wire type 0 (varint), and 0 marks the end of input.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							// Reads into the nested builder, so a repeated field 1 merges into the
							// id read earlier instead of replacing it.
							input.readMessage(
									internalGetBrowserIdFieldBuilder().getBuilder(),
									extensionRegistry);
							bitField0_ |= 0x00000001;
							break;
						} // case 10
						case 16: {
							// Stores the raw number even when no constant matches, and a later
							// occurrence of field 2 overwrites an earlier one.
							fontFamily_ = input.readEnum();
							bitField0_ |= 0x00000002;
							break;
						} // case 16
						default: {
							// Unrecognized fields are kept in the unknown field set; a false
							// result means an end-group tag, which stops the loop.
							if (!super.parseUnknownField(
									input,
									extensionRegistry,
									tag)) {
								done = true; // was an endgroup tag
							}
							break;
						} // default:
					} // switch (tag)
				} // while (!done)
			} catch (InvalidProtocolBufferException e) {
				// If the parse error wraps an IOException, that underlying exception is rethrown
				// instead.
				throw e.unwrapIOException();
			} finally {
				// Runs even after a failure, so a parent still learns of any fields that were
				// merged before the error.
				onChanged();
			}
			return this;
		}

		/**
		 * Builder-side bits: 0x1 means the browser id is set and 0x2 means the font family was
		 * assigned.
		 */
		private int bitField0_;

		private BrowserId browserId_;
		/**
		 * Once created, this builder is the only holder of the id and browserId_ stays null (see
		 * internalGetBrowserIdFieldBuilder).
		 */
		private SingleFieldBuilder<
				BrowserId,
				BrowserId.Builder,
				BrowserIdOrBuilder>
				browserIdBuilder_;

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 *
		 * @return Whether the browserId field is set.
		 */
		public boolean hasBrowserId() {
			return ((bitField0_ & 0x00000001) != 0);
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 *
		 * @return The browserId.
		 */
		public BrowserId getBrowserId() {
			// Reads from whichever holder is active, falling back to the default instance when
			// nothing is set.
			if (browserIdBuilder_ == null) {
				return browserId_ == null
						       ? BrowserId.getDefaultInstance() : browserId_;
			} else {
				return browserIdBuilder_.getMessage();
			}
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 */
		public Builder setBrowserId(BrowserId value) {
			if (browserIdBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				browserId_ = value;
			} else {
				browserIdBuilder_.setMessage(value);
			}
			// Setting any value, including a default BrowserId, marks the field present, so it
			// will be serialized.
			bitField0_ |= 0x00000001;
			onChanged();
			return this;
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 */
		public Builder setBrowserId(
				BrowserId.Builder builderForValue) {
			if (browserIdBuilder_ == null) {
				// Built at once, so later edits to builderForValue do not affect this builder.
				browserId_ = builderForValue.build();
			} else {
				browserIdBuilder_.setMessage(builderForValue.build());
			}
			bitField0_ |= 0x00000001;
			onChanged();
			return this;
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 */
		public Builder mergeBrowserId(BrowserId value) {
			if (browserIdBuilder_ == null) {
				// A merge happens only into an existing non-default id; otherwise the given value
				// is stored directly, so merging into an unset field simply adopts it.
				if (((bitField0_ & 0x00000001) != 0)
				    && browserId_ != null
				    && browserId_ != BrowserId.getDefaultInstance()) {
					getBrowserIdBuilder().mergeFrom(value);
				} else {
					browserId_ = value;
				}
			} else {
				browserIdBuilder_.mergeFrom(value);
			}
			if (browserId_ != null) {
				bitField0_ |= 0x00000001;
				onChanged();
			}
			return this;
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 */
		public Builder clearBrowserId() {
			// Clears the bit and drops both holders, so hasBrowserId is false and getters return
			// the default instance.
			bitField0_ = (bitField0_ & ~0x00000001);
			browserId_ = null;
			if (browserIdBuilder_ != null) {
				browserIdBuilder_.dispose();
				browserIdBuilder_ = null;
			}
			onChanged();
			return this;
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 */
		public BrowserId.Builder getBrowserIdBuilder() {
			// Marks the field present even if the caller never edits the returned builder, so an
			// empty field 1 will then be serialized.
			bitField0_ |= 0x00000001;
			onChanged();
			return internalGetBrowserIdFieldBuilder().getBuilder();
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 */
		public BrowserIdOrBuilder getBrowserIdOrBuilder() {
			if (browserIdBuilder_ != null) {
				// Returns a live view that reflects later edits to the nested builder.
				return browserIdBuilder_.getMessageOrBuilder();
			} else {
				return browserId_ == null ?
						       BrowserId.getDefaultInstance() : browserId_;
			}
		}

		/**
		 * <pre>
		 * Identifies the browser instance with the family set.
		 * </pre>
		 *
		 * <code>.rpc.BrowserId browser_id = 1;</code>
		 */
		private SingleFieldBuilder<
				BrowserId,
				BrowserId.Builder,
				BrowserIdOrBuilder>
		internalGetBrowserIdFieldBuilder() {
			if (browserIdBuilder_ == null) {
				// Seeded with the current id, after which browserId_ is set to null so only one
				// holder remains.
				browserIdBuilder_ = new SingleFieldBuilder<
						BrowserId,
						BrowserId.Builder,
						BrowserIdOrBuilder>(
						getBrowserId(),
						getParentForChildren(),
						isClean());
				browserId_ = null;
			}
			return browserIdBuilder_;
		}

		private int fontFamily_ = 0;

		/**
		 * <pre>
		 * The font family to set.
		 * </pre>
		 *
		 * <code>.ui.FontFamily font_family = 2;</code>
		 *
		 * @return The enum numeric value on the wire for fontFamily.
		 */
		@Override
		public int getFontFamilyValue() {
			return fontFamily_;
		}

		/**
		 * <pre>
		 * The font family to set.
		 * </pre>
		 *
		 * <code>.ui.FontFamily font_family = 2;</code>
		 *
		 * @param value The enum numeric value on the wire for fontFamily to set.
		 * @return This builder for chaining.
		 */
		public Builder
		setFontFamilyValue(int value) {
			// Accepts any int without checking, so getFontFamily may later report UNRECOGNIZED.
			fontFamily_ = value;
			bitField0_ |= 0x00000002;
			onChanged();
			return this;
		}

		/**
		 * <pre>
		 * The font family to set.
		 * </pre>
		 *
		 * <code>.ui.FontFamily font_family = 2;</code>
		 *
		 * @return The fontFamily.
		 */
		@Override
		public FontFamily getFontFamily() {
			FontFamily result = FontFamily.forNumber(fontFamily_);
			return result == null ? FontFamily.UNRECOGNIZED : result;
		}

		/**
		 * <pre>
		 * The font family to set.
		 * </pre>
		 *
		 * <code>.ui.FontFamily font_family = 2;</code>
		 *
		 * @param value The fontFamily to set.
		 * @return This builder for chaining.
		 */
		public Builder setFontFamily(
				FontFamily value) {
			// A null enum is rejected; use clearFontFamily to unset the field.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			fontFamily_ = value.getNumber();
			onChanged();
			return this;
		}

		/**
		 * <pre>
		 * The font family to set.
		 * </pre>
		 *
		 * <code>.ui.FontFamily font_family = 2;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder
		clearFontFamily() {
			// Clears the assignment bit and restores 0, so buildPartial skips the copy and the
			// message keeps its 0.
			bitField0_ = (bitField0_ & ~0x00000002);
			fontFamily_ = 0;
			onChanged();
			return this;
		}
	}

	private static final FontFamilySetting DEFAULT_INSTANCE;
	private static final Parser<FontFamilySetting> PARSER;

	static {
		// DEFAULT_INSTANCE must exist before any parse, because the parser's newBuilder call goes
		// through it.
		DEFAULT_INSTANCE = new FontFamilySetting();
		PARSER = new AbstractParser<FontFamilySetting>() {
			@Override
			public FontFamilySetting parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// Each parse gets a fresh builder, so parses share no state.
				Builder builder = newBuilder();
				try {
					builder.mergeFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// The partially read message is attached to the exception so callers can
					// inspect what was decoded before the failure.
					throw e.setUnfinishedMessage(builder.buildPartial());
				} catch (UninitializedMessageException e) {
					throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
				} catch (IOException e) {
					// Plain I/O failures are wrapped into InvalidProtocolBufferException to fit
					// the Parser contract, again with the partial message attached.
					throw new InvalidProtocolBufferException(e)
							      .setUnfinishedMessage(builder.buildPartial());
				}
				// buildPartial skips the initialization check, which is always true for this
				// message anyway.
				return builder.buildPartial();
			}
		};
	}

	public static FontFamilySetting getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<FontFamilySetting> parser() {
		return PARSER;
	}

	@Override
	public Parser<FontFamilySetting> getParserForType() {
		return PARSER;
	}

	@Override
	public FontFamilySetting getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
