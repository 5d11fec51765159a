/*
 * Holds one suggestion entry: a list id, an index, a text value, and at most one of three
 * alternative second-row strings (address or full name, hidden password, credit card info) kept in
 * a oneof. Messages are immutable once built; Builder collects fields, tracks which singular
 * fields were set in a bit mask, and buildPartial copies them into a new Suggestion. Parsing goes
 * through PARSER, which feeds a CodedInputStream tag by tag into Builder.mergeFrom, while writeTo
 * and getSerializedSize encode the same fields in field-number order. String fields are held as
 * either a String or a UTF-8 ByteString and converted lazily, caching whichever form was last
 * requested.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessageLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Parser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code rpc.Suggestion}
 */
public final class Suggestion extends
		GeneratedMessage implements
		// @@protoc_insertion_point(message_implements:rpc.Suggestion)
		SuggestionOrBuilder {
	private static final long serialVersionUID = 0L;

	static {
		// Runs once when the class is initialized: it hands the protobuf runtime the major, minor
		// and patch numbers this class declares it needs, and the runtime throws if it cannot
		// serve them, so the class fails to load instead of misbehaving later.
		RuntimeVersion.validateProtobufGencodeVersion(
				RuntimeVersion.RuntimeDomain.PUBLIC,
				/* major= */ 4,
				/* minor= */ 36,
				/* patch= */ 0,
				/* suffix= */ "",
				"Suggestion");
	}

	// Use Suggestion.newBuilder() to construct.
	private Suggestion(GeneratedMessage.Builder < ? > builder) {
		// Used only by Builder.buildPartial; the superclass takes the builder's unknown fields,
		// and field initializers leave listId_, index_ and value_ at 0, 0 and "" until
		// buildPartial0 copies the set fields over.
		super(builder);
	}

	/**
	 * Creates the all-default instance stored in DEFAULT_INSTANCE; the oneof starts unset, with
	 * case 0 and a null holder.
	 */
	private Suggestion() {
		value_ = "";
	}

	public static final Descriptors.Descriptor
			getDescriptor() {
		return SuggestionsPopupServiceProto.internal_static_rpc_Suggestion_descriptor;
	}

	@Override
	public Descriptors.Descriptor
			getDescriptorForType() {
		return SuggestionsPopupServiceProto.internal_static_rpc_Suggestion_descriptor;
	}

	@Override
	protected FieldAccessorTable
			internalGetFieldAccessorTable() {
		// Binds the reflective accessor table to both Suggestion and Builder on first use; later
		// calls get the already initialized table.
		return SuggestionsPopupServiceProto.internal_static_rpc_Suggestion_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Suggestion.class, Builder.class);
	}

	/**
	 * Tells which field of the {@code second_row_value} oneof is set.
	 */
	public enum SecondRowValueCase
			implements com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessageLite.InternalOneOfEnum,
			Internal.EnumLite {
		/**
		 * Each constant carries the field number of its oneof member, so a case's number equals
		 * the field number written on the wire; 0 means no member is set.
		 */
		ADDRESS_OR_FULLNAME(4),
		HIDDEN_PASSWORD(5),
		CREDIT_CARD_INFO(6),
		SECONDROWVALUE_NOT_SET(0);
		private final int value;

		private SecondRowValueCase(int value) {
			this.value = value;
		}

		/**
		 * @param value The number of the enum to look for.
		 * @return The enum associated with the given number.
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static SecondRowValueCase valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Maps a number back to its case; any number other than 0, 4, 5 or 6 yields null rather
		 * than an exception, e.g. forNumber(3) returns null because field 3 is the plain value
		 * field, not a oneof member.
		 */
		public static SecondRowValueCase forNumber(int value) {
			switch (value) {
			case 4:
				return ADDRESS_OR_FULLNAME;
			case 5:
				return HIDDEN_PASSWORD;
			case 6:
				return CREDIT_CARD_INFO;
			case 0:
				return SECONDROWVALUE_NOT_SET;
			default:
				return null;
			}
		}

		public int getNumber() {
			return this.value;
		}
	};

	public SecondRowValueCase
			getSecondRowValueCase() {
		// Never null here, since secondRowValueCase_ is only ever assigned 0, 4, 5 or 6 in this
		// class.
		return SecondRowValueCase.forNumber(
				secondRowValueCase_);
	}

	/**
	 * Together with secondRowValue_ this forms the oneof: the case names the field number the
	 * holder belongs to, and the holder is a String or ByteString for that member, or null when
	 * the case is 0.
	 */
	private int secondRowValueCase_ = 0;
	private Object secondRowValue_;

	public static final int LIST_ID_FIELD_NUMBER = 1;
	/**
	 * Proto3 scalar without presence: 0 means both unset and default, and a 0 is never written to
	 * the wire.
	 */
	private int listId_ = 0;
	/**
	 * <code>int32 list_id = 1;</code>
	 * @return The listId.
	 */
	@Override
	public int getListId() {
		return listId_;
	}

	public static final int INDEX_FIELD_NUMBER = 2;
	private int index_ = 0;
	/**
	 * <code>int32 index = 2;</code>
	 * @return The index.
	 */
	@Override
	public int getIndex() {
		return index_;
	}

	public static final int VALUE_FIELD_NUMBER = 3;
	/**
	 * Holds either a String or a UTF-8 ByteString, and the getters swap in whichever form was last
	 * asked for; volatile makes that swap visible to other threads, and since both forms carry the
	 * same text a racing reader still gets a correct result.
	 */
	@SuppressWarnings("serial")
	private volatile Object value_ = "";
	/**
	 * <code>string value = 3;</code>
	 * @return The value.
	 */
	@Override
	public String getValue() {
		// Reads the field once into a local so the type test and the cast see the same object even
		// if another thread swaps the cache in between.
		Object ref = value_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			// Decodes bytes received from parsing into a String and caches it so later calls skip
			// the decode; the bytes were already checked as UTF-8 by parsing or by setValueBytes.
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			value_ = s;
			return s;
		}
	}

	/**
	 * <code>string value = 3;</code>
	 * @return The bytes for value.
	 */
	@Override
	public ByteString
			getValueBytes() {
		Object ref = value_;
		if (ref instanceof String) {
			// Encodes the cached String to UTF-8 and keeps the bytes in its place, so later byte
			// requests and serialization reuse them.
			ByteString b = ByteString.copyFromUtf8(
					(String) ref);
			value_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public static final int ADDRESS_OR_FULLNAME_FIELD_NUMBER = 4;
	/**
	 * <code>string address_or_fullname = 4;</code>
	 * @return Whether the addressOrFullname field is set.
	 */
	@Override
	public boolean hasAddressOrFullname() {
		// Presence comes only from the oneof case; an empty string set as this member still counts
		// as present.
		return secondRowValueCase_ == 4;
	}

	/**
	 * <code>string address_or_fullname = 4;</code>
	 * @return The addressOrFullname.
	 */
	@Override
	public String getAddressOrFullname() {
		// When another member or none is set, ref stays "" and the method returns the empty string
		// without touching the shared holder.
		Object ref = "";
		if (secondRowValueCase_ == 4) {
			ref = secondRowValue_;
		}
		if (secondRowValueCase_ == 4) {
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				// Writes the decoded text back only while this member still owns the holder, so
				// the cache never lands in another member's slot.
				if (secondRowValueCase_ == 4) {
					secondRowValue_ = s;
				}
				return s;
			}
		}
		return (String) ref;
	}

	/**
	 * <code>string address_or_fullname = 4;</code>
	 * @return The bytes for addressOrFullname.
	 */
	@Override
	public ByteString
			getAddressOrFullnameBytes() {
		Object ref = "";
		if (secondRowValueCase_ == 4) {
			ref = secondRowValue_;
		}
		if (secondRowValueCase_ == 4) {
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8(
						(String) ref);
				if (secondRowValueCase_ == 4) {
					secondRowValue_ = b;
				}
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		// Not set: returns an empty ByteString built from the "" default.
		return ByteString.copyFromUtf8((String) ref);
	}

	public static final int HIDDEN_PASSWORD_FIELD_NUMBER = 5;
	/**
	 * <code>string hidden_password = 5;</code>
	 * @return Whether the hiddenPassword field is set.
	 */
	@Override
	public boolean hasHiddenPassword() {
		return secondRowValueCase_ == 5;
	}

	/**
	 * <code>string hidden_password = 5;</code>
	 * @return The hiddenPassword.
	 */
	@Override
	public String getHiddenPassword() {
		// Same String-or-ByteString caching as getAddressOrFullname, keyed on case 5; returns ""
		// while another member holds the oneof.
		Object ref = "";
		if (secondRowValueCase_ == 5) {
			ref = secondRowValue_;
		}
		if (secondRowValueCase_ == 5) {
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (secondRowValueCase_ == 5) {
					secondRowValue_ = s;
				}
				return s;
			}
		}
		return (String) ref;
	}

	/**
	 * <code>string hidden_password = 5;</code>
	 * @return The bytes for hiddenPassword.
	 */
	@Override
	public ByteString
			getHiddenPasswordBytes() {
		Object ref = "";
		if (secondRowValueCase_ == 5) {
			ref = secondRowValue_;
		}
		if (secondRowValueCase_ == 5) {
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8(
						(String) ref);
				if (secondRowValueCase_ == 5) {
					secondRowValue_ = b;
				}
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		return ByteString.copyFromUtf8((String) ref);
	}

	public static final int CREDIT_CARD_INFO_FIELD_NUMBER = 6;
	/**
	 * <code>string credit_card_info = 6;</code>
	 * @return Whether the creditCardInfo field is set.
	 */
	@Override
	public boolean hasCreditCardInfo() {
		return secondRowValueCase_ == 6;
	}

	/**
	 * <code>string credit_card_info = 6;</code>
	 * @return The creditCardInfo.
	 */
	@Override
	public String getCreditCardInfo() {
		// Same caching scheme keyed on case 6; returns "" while another member holds the oneof.
		Object ref = "";
		if (secondRowValueCase_ == 6) {
			ref = secondRowValue_;
		}
		if (secondRowValueCase_ == 6) {
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (secondRowValueCase_ == 6) {
					secondRowValue_ = s;
				}
				return s;
			}
		}
		return (String) ref;
	}

	/**
	 * <code>string credit_card_info = 6;</code>
	 * @return The bytes for creditCardInfo.
	 */
	@Override
	public ByteString
			getCreditCardInfoBytes() {
		Object ref = "";
		if (secondRowValueCase_ == 6) {
			ref = secondRowValue_;
		}
		if (secondRowValueCase_ == 6) {
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8(
						(String) ref);
				if (secondRowValueCase_ == 6) {
					secondRowValue_ = b;
				}
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		return ByteString.copyFromUtf8((String) ref);
	}

	/**
	 * Tri-state cache: -1 not yet checked, 0 known invalid, 1 known valid.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// No field is required, so the first check records and returns true.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Scalars at their default are skipped; for example listId 0, index 3 and value "" emit
		// only tag 16 followed by varint 3, two bytes in total.
		if (listId_ != 0) {
			output.writeInt32(1, listId_);
		}
		if (index_ != 0) {
			output.writeInt32(2, index_);
		}
		if (!GeneratedMessage.isStringEmpty(value_)) {
			GeneratedMessage.writeString(output, 3, value_);
		}
		// Oneof members are written by case, not by content, so a set member holding an empty
		// string still goes out as its tag plus a zero length.
		if (secondRowValueCase_ == 4) {
			GeneratedMessage.writeString(output, 4, secondRowValue_);
		}
		if (secondRowValueCase_ == 5) {
			GeneratedMessage.writeString(output, 5, secondRowValue_);
		}
		if (secondRowValueCase_ == 6) {
			GeneratedMessage.writeString(output, 6, secondRowValue_);
		}
		// Fields this class does not recognize are re-emitted after the known ones, so they
		// survive a parse-and-write round trip.
		getUnknownFields().writeTo(output);
	}

	/**
	 * Sums the encoded size of exactly the fields writeTo emits, under the same conditions; the
	 * two must stay in step or length-prefixed output will be wrong. Example: value "abc" costs
	 * one tag byte, one length byte and three data bytes, 5 in all.
	 */
	private int computeSerializedSize_0() {
		int size = 0;
		if (listId_ != 0) {
			size += CodedOutputStream.computeInt32Size(1, listId_);
		}
		if (index_ != 0) {
			size += CodedOutputStream.computeInt32Size(2, index_);
		}
		if (!GeneratedMessage.isStringEmpty(value_)) {
			size += GeneratedMessage.computeStringSize(3, value_);
		}
		if (secondRowValueCase_ == 4) {
			size += GeneratedMessage.computeStringSize(4, secondRowValue_);
		}
		if (secondRowValueCase_ == 5) {
			size += GeneratedMessage.computeStringSize(5, secondRowValue_);
		}
		if (secondRowValueCase_ == 6) {
			size += GeneratedMessage.computeStringSize(6, secondRowValue_);
		}
		return size;
	}

	@Override
	public int getSerializedSize() {
		// memoizedSize is -1 until the first call; caching holds because a built message never
		// changes.
		int size = memoizedSize;
		if (size != -1)
			return size;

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
		if (!(obj instanceof Suggestion)) {
			// Non-Suggestion objects go to the superclass comparison instead of returning false
			// directly.
			return super.equals(obj);
		}
		Suggestion other = (Suggestion) obj;

		if (getListId() != other.getListId())
			return false;
		if (getIndex() != other.getIndex())
			return false;
		if (!getValue()
				.equals(other.getValue()))
			return false;
		// Comparing cases first makes two messages unequal when different members hold the same
		// text, such as hiddenPassword "x" versus creditCardInfo "x".
		if (!getSecondRowValueCase().equals(other.getSecondRowValueCase()))
			return false;
		switch (secondRowValueCase_) {
		case 4:
			if (!getAddressOrFullname()
					.equals(other.getAddressOrFullname()))
				return false;
			break;
		case 5:
			if (!getHiddenPassword()
					.equals(other.getHiddenPassword()))
				return false;
			break;
		case 6:
			if (!getCreditCardInfo()
					.equals(other.getCreditCardInfo()))
				return false;
			break;
		case 0:
		default:
		}
		if (!getUnknownFields().equals(other.getUnknownFields()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// 0 marks the hash as not yet computed; a hash that happens to come out as 0 is recomputed
		// on each call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		// Mixes in the descriptor, then each field number and value with fixed multipliers;
		// scalars contribute even at their defaults, while the oneof contributes only when a
		// member is set, mirroring the checks in equals so equal messages hash alike.
		int hash = 41;
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + LIST_ID_FIELD_NUMBER;
		hash = (53 * hash) + getListId();
		hash = (37 * hash) + INDEX_FIELD_NUMBER;
		hash = (53 * hash) + getIndex();
		hash = (37 * hash) + VALUE_FIELD_NUMBER;
		hash = (53 * hash) + getValue().hashCode();
		switch (secondRowValueCase_) {
		case 4:
			hash = (37 * hash) + ADDRESS_OR_FULLNAME_FIELD_NUMBER;
			hash = (53 * hash) + getAddressOrFullname().hashCode();
			break;
		case 5:
			hash = (37 * hash) + HIDDEN_PASSWORD_FIELD_NUMBER;
			hash = (53 * hash) + getHiddenPassword().hashCode();
			break;
		case 6:
			hash = (37 * hash) + CREDIT_CARD_INFO_FIELD_NUMBER;
			hash = (53 * hash) + getCreditCardInfo().hashCode();
			break;
		case 0:
		default:
		}
		// Unknown fields take part in the hash just as they take part in equals.
		hash = (29 * hash) + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	public static Suggestion parseFrom(
			ByteBuffer data)
			throws InvalidProtocolBufferException {
		// Each byte-based overload funnels into PARSER, which reads into a fresh Builder and
		// throws InvalidProtocolBufferException on malformed input, carrying whatever was parsed
		// so far.
		return PARSER.parseFrom(data);
	}

	public static Suggestion parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Suggestion parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Suggestion parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Suggestion parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Suggestion parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Suggestion parseFrom(InputStream input)
			throws IOException {
		// Stream variants go through parseWithIOException so a plain IOException from the stream
		// surfaces as itself, not wrapped in InvalidProtocolBufferException.
		return GeneratedMessage
				.parseWithIOException(PARSER, input);
	}

	public static Suggestion parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage
				.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static Suggestion parseDelimitedFrom(InputStream input)
			throws IOException {
		// Reads a varint length prefix first and then parses exactly that many bytes, so several
		// messages can share one stream; returns null if the stream is already at its end.
		return GeneratedMessage
				.parseDelimitedWithIOException(PARSER, input);
	}

	public static Suggestion parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static Suggestion parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessage
				.parseWithIOException(PARSER, input);
	}

	public static Suggestion parseFrom(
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
		// toBuilder on the default instance returns a plain new Builder, so this yields an empty
		// builder without any merge.
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(Suggestion prototype) {
		// Starts empty and merges prototype; mergeFrom skips zero and empty scalars, which end up
		// at their defaults either way.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	@Override
	public Builder toBuilder() {
		// The default instance takes the shortcut because merging it would copy nothing.
		return this == DEFAULT_INSTANCE
				? new Builder()
				: new Builder().mergeFrom(this);
	}

	@Override
	protected Builder
			newBuilderForType(
					BuilderParent parent) {
		// A builder with a parent reports its changes through onChanged to that parent, for when
		// this message is edited inside an enclosing builder.
		Builder builder = new Builder(parent);
		return builder;
	}

	/**
	 * Protobuf type {@code rpc.Suggestion}
	 */
	public static final class Builder extends
			GeneratedMessage.Builder<
					Builder> implements
			// @@protoc_insertion_point(builder_implements:rpc.Suggestion)
			SuggestionOrBuilder {
		public static final Descriptors.Descriptor getDescriptor() {
			return SuggestionsPopupServiceProto.internal_static_rpc_Suggestion_descriptor;
		}

		@Override
		protected FieldAccessorTable
				internalGetFieldAccessorTable() {
			return SuggestionsPopupServiceProto.internal_static_rpc_Suggestion_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							Suggestion.class, Builder.class);
		}

		// Construct using Suggestion.newBuilder()
		private Builder() {

		}

		private Builder(
				BuilderParent parent) {
			super(parent);

		}

		@Override
		public Builder clear() {
			super.clear();
			// Clears the presence mask along with the values so a later buildPartial copies
			// nothing from before the clear, and drops the oneof case and holder together.
			bitField0_ = 0;
			listId_ = 0;
			index_ = 0;
			value_ = "";
			secondRowValueCase_ = 0;
			secondRowValue_ = null;
			return this;
		}

		@Override
		public Descriptors.Descriptor
				getDescriptorForType() {
			return SuggestionsPopupServiceProto.internal_static_rpc_Suggestion_descriptor;
		}

		@Override
		public Suggestion getDefaultInstanceForType() {
			return Suggestion.getDefaultInstance();
		}

		@Override
		public Suggestion build() {
			Suggestion result = buildPartial();
			// Suggestion has no required fields, so this check passes and build returns the same
			// result as buildPartial.
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public Suggestion buildPartial() {
			Suggestion result = new Suggestion(this);
			// bitField0_ records which singular fields were set on this builder. Example:
			// setListId(7) then setValue("x") gives 0x1 | 0x4 = 5, so buildPartial0 copies listId_
			// and value_ while index_ keeps the message's own 0.
			if (bitField0_ != 0) {
				buildPartial0(result);
			}
			// The oneof is copied whatever the mask says: case and holder move together, including
			// case 0 with a null holder.
			buildPartialOneofs(result);
			onBuilt();
			return result;
		}

		private void buildPartial0(Suggestion result) {
			int from_bitField0_ = bitField0_;
			if (((from_bitField0_ & 0x00000001) != 0)) {
				result.listId_ = listId_;
			}
			if (((from_bitField0_ & 0x00000002) != 0)) {
				result.index_ = index_;
			}
			if (((from_bitField0_ & 0x00000004) != 0)) {
				// The String or ByteString object is shared as is; both types are immutable, so
				// builder and message can hold the same one.
				result.value_ = value_;
			}
		}

		private void buildPartialOneofs(Suggestion result) {
			result.secondRowValueCase_ = secondRowValueCase_;
			result.secondRowValue_ = this.secondRowValue_;
		}

		@Override
		public Builder mergeFrom(Message other) {
			// Other message types fall back to the superclass's descriptor-driven merge.
			if (other instanceof Suggestion) {
				return mergeFrom((Suggestion) other);
			} else {
				super.mergeFrom(other);
				return this;
			}
		}

		public Builder mergeFrom(Suggestion other) {
			// Merging the default instance changes nothing, so it returns early without calling
			// onChanged.
			if (other == Suggestion.getDefaultInstance())
				return this;
			if (other.getListId() != 0) {
				setListId(other.getListId());
			}
			if (other.getIndex() != 0) {
				setIndex(other.getIndex());
			}
			if (!other.getValue().isEmpty()) {
				// Copies the raw holder so no String/ByteString conversion happens during the
				// merge, and sets the presence bit directly since setValue would demand a String.
				value_ = other.value_;
				bitField0_ |= 0x00000004;
				onChanged();
			}
			// A member set in other replaces whichever member this builder holds; an unset oneof
			// in other leaves this builder's choice alone.
			switch (other.getSecondRowValueCase()) {
			case ADDRESS_OR_FULLNAME: {
				secondRowValueCase_ = 4;
				secondRowValue_ = other.secondRowValue_;
				onChanged();
				break;
			}
			case HIDDEN_PASSWORD: {
				secondRowValueCase_ = 5;
				secondRowValue_ = other.secondRowValue_;
				onChanged();
				break;
			}
			case CREDIT_CARD_INFO: {
				secondRowValueCase_ = 6;
				secondRowValue_ = other.secondRowValue_;
				onChanged();
				break;
			}
			case SECONDROWVALUE_NOT_SET: {
				break;
			}
			}
			this.mergeUnknownFields(other.getUnknownFields());
			onChanged();
			return this;
		}

		@Override
		public final boolean isInitialized() {
			// Always true because no field is required.
			return true;
		}

		@Override
		public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			// A registry must be supplied even though this message declares no extensions; it is
			// passed on to unknown-field parsing.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			try {
				boolean done = false;
				while (!done) {
					// Each tag is (field number << 3) | wire type: 8 and 16 are fields 1 and 2 as
					// varints (type 0), and 26, 34, 42, 50 are fields 3 to 6 as length-delimited
					// strings (type 2). Tag 0 means the input is exhausted.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 8: {
						// A repeated tag overwrites the earlier value, so the last occurrence in
						// the input wins.
						listId_ = input.readInt32();
						bitField0_ |= 0x00000001;
						break;
					} // case 8
					case 16: {
						index_ = input.readInt32();
						bitField0_ |= 0x00000002;
						break;
					} // case 16
					case 26: {
						// readStringRequireUtf8 rejects invalid UTF-8 with
						// InvalidProtocolBufferException instead of storing mangled text.
						value_ = input.readStringRequireUtf8();
						bitField0_ |= 0x00000004;
						break;
					} // case 26
					case 34: {
						// Each oneof tag resets the case, so if the input carries several members,
						// the one read last is kept and the others are dropped.
						secondRowValueCase_ = 4;
						secondRowValue_ = input.readStringRequireUtf8();
						break;
					} // case 34
					case 42: {
						secondRowValueCase_ = 5;
						secondRowValue_ = input.readStringRequireUtf8();
						break;
					} // case 42
					case 50: {
						secondRowValueCase_ = 6;
						secondRowValue_ = input.readStringRequireUtf8();
						break;
					} // case 50
					default: {
						// Unrecognized tags are stored as unknown fields; false from
						// parseUnknownField signals an end-group tag, which also ends this
						// message.
						if (!super.parseUnknownField(input, extensionRegistry, tag)) {
							done = true; // was an endgroup tag
						}
						break;
					} // default:
					} // switch (tag)
				} // while (!done)
			} catch (InvalidProtocolBufferException e) {
				// Restores the original IOException when the protobuf exception only wrapped one.
				throw e.unwrapIOException();
			} finally {
				// Runs even on failure so a parent builder learns about the fields merged before
				// the error.
				onChanged();
			} // finally
			return this;
		}

		/**
		 * Builder-side copy of the oneof, using the same case numbers and String-or-ByteString
		 * holder as the message.
		 */
		private int secondRowValueCase_ = 0;
		private Object secondRowValue_;

		public SecondRowValueCase
				getSecondRowValueCase() {
			return SecondRowValueCase.forNumber(
					secondRowValueCase_);
		}

		/**
		 * Clears whichever member is set, unlike the per-member clear methods that act only on
		 * their own case.
		 */
		public Builder clearSecondRowValue() {
			secondRowValueCase_ = 0;
			secondRowValue_ = null;
			onChanged();
			return this;
		}

		/**
		 * Presence mask for the singular fields: 0x1 listId, 0x2 index, 0x4 value.
		 */
		private int bitField0_;

		private int listId_;
		/**
		 * <code>int32 list_id = 1;</code>
		 * @return The listId.
		 */
		@Override
		public int getListId() {
			return listId_;
		}

		/**
		 * <code>int32 list_id = 1;</code>
		 * @param value The listId to set.
		 * @return This builder for chaining.
		 */
		public Builder setListId(int value) {

			// Any int is accepted; setting 0 still marks the bit, though the built message will
			// not write a 0 to the wire.
			listId_ = value;
			bitField0_ |= 0x00000001;
			onChanged();
			return this;
		}

		/**
		 * <code>int32 list_id = 1;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearListId() {
			// Dropping the bit means buildPartial leaves the message's listId at 0.
			bitField0_ = (bitField0_ & ~0x00000001);
			listId_ = 0;
			onChanged();
			return this;
		}

		private int index_;
		/**
		 * <code>int32 index = 2;</code>
		 * @return The index.
		 */
		@Override
		public int getIndex() {
			return index_;
		}

		/**
		 * <code>int32 index = 2;</code>
		 * @param value The index to set.
		 * @return This builder for chaining.
		 */
		public Builder setIndex(int value) {

			index_ = value;
			bitField0_ |= 0x00000002;
			onChanged();
			return this;
		}

		/**
		 * <code>int32 index = 2;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearIndex() {
			bitField0_ = (bitField0_ & ~0x00000002);
			index_ = 0;
			onChanged();
			return this;
		}

		/**
		 * Same String-or-ByteString holder as the message field, converted on demand by the
		 * getters below.
		 */
		private Object value_ = "";
		/**
		 * <code>string value = 3;</code>
		 * @return The value.
		 */
		public String getValue() {
			Object ref = value_;
			if (!(ref instanceof String)) {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				value_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}

		/**
		 * <code>string value = 3;</code>
		 * @return The bytes for value.
		 */
		@Override
		public ByteString
				getValueBytes() {
			Object ref = value_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8(
						(String) ref);
				value_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * <code>string value = 3;</code>
		 * @param value The value to set.
		 * @return This builder for chaining.
		 */
		public Builder setValue(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			value_ = value;
			bitField0_ |= 0x00000004;
			onChanged();
			return this;
		}

		/**
		 * <code>string value = 3;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearValue() {
			// Resets to the default instance's value, which is the empty string.
			value_ = getDefaultInstance().getValue();
			bitField0_ = (bitField0_ & ~0x00000004);
			onChanged();
			return this;
		}

		/**
		 * <code>string value = 3;</code>
		 * @param value The bytes for value to set.
		 * @return This builder for chaining.
		 */
		public Builder setValueBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Rejects bytes that are not valid UTF-8 with IllegalArgumentException before they can
			// reach a message.
			checkByteStringIsUtf8(value);
			value_ = value;
			bitField0_ |= 0x00000004;
			onChanged();
			return this;
		}

		/**
		 * <code>string address_or_fullname = 4;</code>
		 * @return Whether the addressOrFullname field is set.
		 */
		@Override
		public boolean hasAddressOrFullname() {
			return secondRowValueCase_ == 4;
		}

		/**
		 * <code>string address_or_fullname = 4;</code>
		 * @return The addressOrFullname.
		 */
		@Override
		public String getAddressOrFullname() {
			Object ref = "";
			if (secondRowValueCase_ == 4) {
				ref = secondRowValue_;
			}
			if (secondRowValueCase_ == 4) {
				if (ref instanceof String) {
					return (String) ref;
				} else {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (secondRowValueCase_ == 4) {
						secondRowValue_ = s;
					}
					return s;
				}
			}
			return (String) ref;
		}

		/**
		 * <code>string address_or_fullname = 4;</code>
		 * @return The bytes for addressOrFullname.
		 */
		@Override
		public ByteString
				getAddressOrFullnameBytes() {
			Object ref = "";
			if (secondRowValueCase_ == 4) {
				ref = secondRowValue_;
			}
			if (secondRowValueCase_ == 4) {
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8(
							(String) ref);
					if (secondRowValueCase_ == 4) {
						secondRowValue_ = b;
					}
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			return ByteString.copyFromUtf8((String) ref);
		}

		/**
		 * <code>string address_or_fullname = 4;</code>
		 * @param value The addressOrFullname to set.
		 * @return This builder for chaining.
		 */
		public Builder setAddressOrFullname(
				String value) {
			// Null is refused here because the oneof would otherwise look set while holding
			// nothing readable.
			if (value == null) {
				throw new NullPointerException();
			}
			// Switches the oneof to this member, discarding any hidden password or credit card
			// info held before.
			secondRowValueCase_ = 4;
			secondRowValue_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string address_or_fullname = 4;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearAddressOrFullname() {
			// Only acts when this member is the one set; with another member active, nothing
			// changes and onChanged is not called.
			if (secondRowValueCase_ == 4) {
				secondRowValueCase_ = 0;
				secondRowValue_ = null;
				onChanged();
			}
			return this;
		}

		/**
		 * <code>string address_or_fullname = 4;</code>
		 * @param value The bytes for addressOrFullname to set.
		 * @return This builder for chaining.
		 */
		public Builder setAddressOrFullnameBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Checked as UTF-8 because the getters later decode these bytes as text.
			checkByteStringIsUtf8(value);
			secondRowValueCase_ = 4;
			secondRowValue_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string hidden_password = 5;</code>
		 * @return Whether the hiddenPassword field is set.
		 */
		@Override
		public boolean hasHiddenPassword() {
			return secondRowValueCase_ == 5;
		}

		/**
		 * <code>string hidden_password = 5;</code>
		 * @return The hiddenPassword.
		 */
		@Override
		public String getHiddenPassword() {
			Object ref = "";
			if (secondRowValueCase_ == 5) {
				ref = secondRowValue_;
			}
			if (secondRowValueCase_ == 5) {
				if (ref instanceof String) {
					return (String) ref;
				} else {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (secondRowValueCase_ == 5) {
						secondRowValue_ = s;
					}
					return s;
				}
			}
			return (String) ref;
		}

		/**
		 * <code>string hidden_password = 5;</code>
		 * @return The bytes for hiddenPassword.
		 */
		@Override
		public ByteString
				getHiddenPasswordBytes() {
			Object ref = "";
			if (secondRowValueCase_ == 5) {
				ref = secondRowValue_;
			}
			if (secondRowValueCase_ == 5) {
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8(
							(String) ref);
					if (secondRowValueCase_ == 5) {
						secondRowValue_ = b;
					}
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			return ByteString.copyFromUtf8((String) ref);
		}

		/**
		 * <code>string hidden_password = 5;</code>
		 * @param value The hiddenPassword to set.
		 * @return This builder for chaining.
		 */
		public Builder setHiddenPassword(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Switches the oneof to hidden password, discarding any other member held before.
			secondRowValueCase_ = 5;
			secondRowValue_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string hidden_password = 5;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearHiddenPassword() {
			// Leaves the oneof untouched when a different member is set.
			if (secondRowValueCase_ == 5) {
				secondRowValueCase_ = 0;
				secondRowValue_ = null;
				onChanged();
			}
			return this;
		}

		/**
		 * <code>string hidden_password = 5;</code>
		 * @param value The bytes for hiddenPassword to set.
		 * @return This builder for chaining.
		 */
		public Builder setHiddenPasswordBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			secondRowValueCase_ = 5;
			secondRowValue_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string credit_card_info = 6;</code>
		 * @return Whether the creditCardInfo field is set.
		 */
		@Override
		public boolean hasCreditCardInfo() {
			return secondRowValueCase_ == 6;
		}

		/**
		 * <code>string credit_card_info = 6;</code>
		 * @return The creditCardInfo.
		 */
		@Override
		public String getCreditCardInfo() {
			Object ref = "";
			if (secondRowValueCase_ == 6) {
				ref = secondRowValue_;
			}
			if (secondRowValueCase_ == 6) {
				if (ref instanceof String) {
					return (String) ref;
				} else {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (secondRowValueCase_ == 6) {
						secondRowValue_ = s;
					}
					return s;
				}
			}
			return (String) ref;
		}

		/**
		 * <code>string credit_card_info = 6;</code>
		 * @return The bytes for creditCardInfo.
		 */
		@Override
		public ByteString
				getCreditCardInfoBytes() {
			Object ref = "";
			if (secondRowValueCase_ == 6) {
				ref = secondRowValue_;
			}
			if (secondRowValueCase_ == 6) {
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8(
							(String) ref);
					if (secondRowValueCase_ == 6) {
						secondRowValue_ = b;
					}
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			return ByteString.copyFromUtf8((String) ref);
		}

		/**
		 * <code>string credit_card_info = 6;</code>
		 * @param value The creditCardInfo to set.
		 * @return This builder for chaining.
		 */
		public Builder setCreditCardInfo(
				String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Switches the oneof to credit card info, discarding any other member held before.
			secondRowValueCase_ = 6;
			secondRowValue_ = value;
			onChanged();
			return this;
		}

		/**
		 * <code>string credit_card_info = 6;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearCreditCardInfo() {
			// Leaves the oneof untouched when a different member is set.
			if (secondRowValueCase_ == 6) {
				secondRowValueCase_ = 0;
				secondRowValue_ = null;
				onChanged();
			}
			return this;
		}

		/**
		 * <code>string credit_card_info = 6;</code>
		 * @param value The bytes for creditCardInfo to set.
		 * @return This builder for chaining.
		 */
		public Builder setCreditCardInfoBytes(
				ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			checkByteStringIsUtf8(value);
			secondRowValueCase_ = 6;
			secondRowValue_ = value;
			onChanged();
			return this;
		}

		// @@protoc_insertion_point(builder_scope:rpc.Suggestion)
	}

	// @@protoc_insertion_point(class_scope:rpc.Suggestion)
	private static final Suggestion DEFAULT_INSTANCE;
	static {
		// Built with the no-arg constructor, so every field is at its default and the oneof is
		// unset; newBuilder, toBuilder and mergeFrom compare against this instance by identity.
		DEFAULT_INSTANCE = new Suggestion();
	}

	public static Suggestion getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static final Parser<Suggestion> PARSER = new AbstractParser<Suggestion>() {
		@Override
		public Suggestion parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Parses into a fresh builder; on any failure the thrown exception carries
			// buildPartial of what was read, so callers can inspect the partial message.
			Builder builder = newBuilder();
			try {
				builder.mergeFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(builder.buildPartial());
			} catch (UninitializedMessageException e) {
				// Converted to InvalidProtocolBufferException so callers see a single exception
				// type for bad input.
				throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(builder.buildPartial());
			}
			// Returns the partial build; with no required fields it matches what build would
			// return.
			return builder.buildPartial();
		}
	};

	public static Parser<Suggestion> parser() {
		return PARSER;
	}

	@Override
	public Parser<Suggestion> getParserForType() {
		return PARSER;
	}

	@Override
	public Suggestion getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

}
