/*
 * Adds the agent's common attributes to spans. At start it adds the rpc type labels and the root
 * and sample service ids carried in baggage. At end it adds rpc and service type, the parent app
 * and rpc from baggage for incoming calls, exception ids and messages, app and traffic tags, and
 * the rpc id. The rpc type code fixes at construction whether the call counts as incoming, which
 * turns on the baggage and propagator handling. Baggage reads go through getEntryValue, so the
 * case-insensitive switch applies to each of them.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.RpcIdGenerator;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.AliyunContextHolderUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.RpcUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums.ArmsRpcTypeEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.tag.TagService;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.exception.ArmsExceptionRecorder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.exception.ArmsRecordExceptionResult;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.AttributesExtractorUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.internal.StringUtils;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;

import javax.annotation.Nullable;

public class ArmsCommonAttributeExtractor implements AttributesExtractor<Object, Object> {

  private static final PatchLogger logger =
      PatchLogger.getLogger(ArmsCommonAttributeExtractor.class.getName());

  /**
   * A negative rpcType or serviceType, as the no-argument constructor sets, turns off the type
   * attributes in both onStart and onEnd.
   */
  private final int rpcType;
  private final int serviceType;
  private final String componentName;
  private final boolean isIncoming;
  private final ArmsRpcTypeEnum rpcTypeEnum;
  /**
   * Both are looked up once per extractor and either may be null; each use checks for that.
   */
  private final TagService tagService;
  private final ArmsExceptionRecorder exceptionRecordInstance;

  public ArmsCommonAttributeExtractor(int rpcType, int serviceType) {
    this.rpcType = rpcType;
    this.serviceType = serviceType;
    this.rpcTypeEnum = ArmsRpcTypeEnum.getByCode(rpcType);
    this.componentName = rpcTypeEnum.getName().toLowerCase();
    this.isIncoming = ArmsRpcTypeEnum.isIncomeRpcType(rpcType);
    this.tagService = GlobalInstanceHolder.getInstance(TagService.class);
    this.exceptionRecordInstance = GlobalInstanceHolder.getInstance(ArmsExceptionRecorder.class);
  }

  public ArmsCommonAttributeExtractor() {
    this(-1, -1);
  }

  @Override
  public void onStart(AttributesBuilder attributes, Context parentContext, Object request) {
    if (rpcType >= 0 && serviceType >= 0) {
      attributes.put("component.name", componentName);
      attributes.put(ArmsConstants.AttributeKeys.RPC_TYPE, Long.valueOf(rpcType));
      attributes.put(ArmsConstants.AttributeKeys.RPC_TYPE_ENUM_INDEX_KEY, rpcTypeEnum.ordinal());
    }

    // Only incoming calls get the propagator type, read from the parent context.
    if (isIncoming) {
      handlePropagatorType(attributes, parentContext);
    }

    handleRootServiceAndSampleService(attributes, parentContext);
  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      Object request,
      @Nullable Object response,
      @Nullable Throwable error) {
    // Any Throwable is logged and swallowed. Attributes put before the failure stay, and the
    // remaining steps are skipped.
    try {
      if (rpcType >= 0 && serviceType >= 0) {
        attributes.put(ArmsConstants.AttributeKeys.SERVICE_TYPE, serviceType);
        attributes.put(ArmsConstants.AttributeKeys.RPC_TYPE_KEY, Long.valueOf(rpcType));
        attributes.put(ArmsConstants.AttributeKeys.RPC_TYPE_ENUM_INDEX_KEY, rpcTypeEnum.ordinal());

        AttributesExtractorUtil.internalSet(
            attributes, ArmsConstants.AttributeKeys.RPC_TYPE, (long) rpcType);
      }

      if (isIncoming) {
        handlePpid(attributes, context);
        handlePrpc(attributes, context);
      }

      // Holds the type id recorded for this span's own error, if any; used below to decide how to
      // finish the constructor-recorded id list.
      String existedId = null;
      if (error != null
          && ArmsExceptionConfigState.exceptionConfigState.isRecordExceptionByInstrumentedMethod()) {
        // Whitelisted errors are not recorded and do not set the internal.exception.exited flag,
        // but they still get the name and message attributes below.
        if (!ArmsExceptionConfigState.exceptionConfigState.isInWhiteList(error)) {
          if (exceptionRecordInstance != null) {
            ArmsRecordExceptionResult exceptionResult =
                exceptionRecordInstance.recordException(error);
            existedId = exceptionResult.getExcepTypeId();

            attributes.put(
                ArmsConstants.AttributeKeys.SPAN_EXCEPTION_TYPE_ID_KEY,
                exceptionResult.getExcepTypeId());
            attributes.put(
                ArmsConstants.AttributeKeys.SPAN_EXCEPTION_TYPE_OTHER_ID_KEY,
                exceptionResult.getExcepTypeId());
            // A raw message is stored alone; otherwise the recorder's processed message is stored
            // together with its message id.
            if (!StringUtils.isNullOrEmpty(exceptionResult.getExcepRawMsg())) {
              attributes.put(
                  ArmsConstants.AttributeKeys.SPAN_EXCEPTION_MESSAGE_KEY,
                  exceptionResult.getExcepRawMsg());
            } else {
              attributes.put(
                  ArmsConstants.AttributeKeys.SPAN_EXCEPTION_MESSAGE_KEY,
                  exceptionResult.getExcepMsg());
              attributes.put(
                  ArmsConstants.AttributeKeys.SPAN_EXCEPTION_MESSAGE_ID_KEY,
                  exceptionResult.getExcepMsgId());
            }
            attributes.put(
                ArmsConstants.AttributeKeys.EXCEPTION_TYPE_KEY, exceptionResult.getExcepTypeId());
            attributes.put(ArmsConstants.AttributeKeys.EXCEPTION_INFO_KEY, "c4");
          }

          AliyunContextHolderUtils.putToAliyunContext(
              "internal.exception.exited", true, context);
        }

        attributes.put(ArmsConstants.AttributeKeys.EXCEPTION_NAME_KEY, error.getClass().getSimpleName());
        attributes.put("exception.message", error.getMessage());
      }

      // The context buffer lists ids recorded when exceptions were constructed, each followed by a
      // separator. With no id from this span, the trailing separator is removed; otherwise this
      // span's id is appended after it. Example: ids A and B plus this span's C yield A, B and C
      // joined by the separator. The buffer is changed in place inside the Context, and its text
      // replaces the single id put above.
      if (ArmsExceptionConfigState.exceptionConfigState.isRecordExceptionByConstructor()) {
        StringBuffer exceptionIds =
            context.get(ArmsConstants.ContextKeys.ALL_EXCEPTION_IDS_KEY);
        if (exceptionIds != null && exceptionIds.length() > 0) {
          if (existedId == null) {
            // drop the trailing separator
            exceptionIds.deleteCharAt(exceptionIds.length() - 1);
          } else {
            // the buffer already ends with a separator
            exceptionIds.append(existedId);
          }

          attributes.put(
              ArmsConstants.AttributeKeys.SPAN_EXCEPTION_TYPE_OTHER_ID_KEY, exceptionIds.toString());
        }
      }

      String rpc = RpcUtils.getRpc(context);
      if (!StringUtils.isNullOrEmpty(rpc)) {
        attributes.put(ArmsConstants.AttributeKeys.RPC, rpc);
      }

      if (needInjectTags()) {
        injectTagsToAttributes(tagService.getAppTagsMap(), attributes);
      }

      if (tagService != null) {
        tagService.extractTrafficTags(context, attributes);
      }

      RpcIdGenerator.addRpcIdIntoAttributeIfNeed(attributes, context);

    } catch (Throwable t) {
      logger.log(Level.WARNING, "Failed to extract common attributes", t);
    }
  }

  /**
   * Same as: tags go on every span unless onlyInsertTags2IncomingSpan is set, and then only on
   * incoming ones.
   */
  private boolean needInjectTags() {
    if (tagService == null) {
      return false;
    }
    return !tagService.onlyInsertTags2IncomingSpan()
        || (tagService.onlyInsertTags2IncomingSpan() && isIncoming);
  }

  /**
   * A null map is skipped; each entry becomes a string attribute, replacing any value already put
   * under the same key.
   */
  private void injectTagsToAttributes(
      Map<String, String> tagsMap, AttributesBuilder attributesBuilder) {
    if (tagsMap == null) {
      return;
    }
    for (Map.Entry<String, String> entry : tagsMap.entrySet()) {
      attributesBuilder.put(entry.getKey(), entry.getValue());
    }
  }

  private void handlePrpc(AttributesBuilder attributes, Context context) {
    Baggage baggage = Baggage.fromContext(context);
    String pRpc = getEntryValue(baggage, "EagleEye-pRpc");
    if (!StringUtils.isNullOrEmpty(pRpc)) {
      attributes.put(ArmsConstants.AttributeKeys.PRPC_KEY, pRpc);
    }
  }

  private void handlePpid(AttributesBuilder attributes, Context context) {
    Baggage baggage = Baggage.fromContext(context);
    if (!StringUtils.isNullOrEmpty(getEntryValue(baggage, "EagleEye-pAppName"))) {
      attributes.put(
          ArmsConstants.AttributeKeys.PPID_KEY,
          Objects.requireNonNull(getEntryValue(baggage, "EagleEye-pAppName")));
    }
  }

  private void handlePropagatorType(AttributesBuilder attributes, Context context) {
    String propagatorType = context.get(ArmsConstants.ContextKeys.PROPAGATOR_TYPE);
    if (!StringUtils.isNullOrEmpty(propagatorType)) {
      attributes.put("trace.protocol.type", propagatorType);
    }
  }

  /**
   * The incomer sample flag is copied only when no sample service id is present, so at most one of
   * the two attributes appears.
   */
  private void handleRootServiceAndSampleService(AttributesBuilder attributes, Context context) {
    Baggage baggage = Baggage.fromContext(context);
    String rootServiceId =
        getEntryValue(baggage, ArmsConstants.AttributeKeys.ROOT_SERVICE_KEY.getKey());
    String sampleServiceId =
        getEntryValue(baggage, ArmsConstants.AttributeKeys.SAMPLE_SERVICE_KEY.getKey());
    if (!StringUtils.isNullOrEmpty(rootServiceId)) {
      attributes.put(ArmsConstants.AttributeKeys.ROOT_SERVICE_KEY, rootServiceId);
    }

    if (!StringUtils.isNullOrEmpty(sampleServiceId)) {
      attributes.put(ArmsConstants.AttributeKeys.SAMPLE_SERVICE_KEY, sampleServiceId);
    } else {
      String sampleFlagIncomer =
          getEntryValue(baggage, ArmsConstants.AttributeKeys.SAMPLE_FLAG_INCOMER_KEY.getKey());

      if (!StringUtils.isNullOrEmpty(sampleFlagIncomer)) {
        attributes.put(ArmsConstants.AttributeKeys.SAMPLE_FLAG_INCOMER_KEY, sampleFlagIncomer);
      }
    }
  }

  /**
   * Tries the exact key first. Only when that gives null or empty and the switch is on is the
   * lower-cased key tried. Example: if EagleEye-pRpc is missing but eagleeye-prpc is present, the
   * switch on returns the latter's value and the switch off returns the empty result.
   */
  private String getEntryValue(Baggage baggage, String key) {
    String value = baggage.getEntryValue(key);
    if (ArmsBaggageIgnoreCaseState.INSTANCE.isBaggageIgnoreCaseEnable()
        && StringUtils.isNullOrEmpty(value)) {
      value = baggage.getEntryValue(key.toLowerCase());
    }

    return value;
  }
}
