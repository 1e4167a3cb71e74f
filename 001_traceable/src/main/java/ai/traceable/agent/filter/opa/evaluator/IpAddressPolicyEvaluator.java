package ai.traceable.agent.filter.opa.evaluator;

import ai.traceable.agent.filter.opa.data.EvaluatorResult;
import ai.traceable.agent.filter.opa.data.EvaluatorResult.ExemptionDetails;
import ai.traceable.agent.filter.opa.data.EvaluatorResult.ViolationDetails;
import ai.traceable.javaagent.shaded.platform.opa.v1.Status;
import ai.traceable.javaagent.shaded.platform.opa.v1.data.BlockingData;
import ai.traceable.javaagent.shaded.platform.opa.v1.data.BlockingInfo;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Decides by the client's IP address (first entry of x-forwarded-for, else x-real-ip): an entry of
 * the deny or suspended list that names the address or a range holding it is a violation, one of
 * the allow or snoozed list an exemption. The request is blocked when it has a violation and no
 * exemption. Entries whose expiry (epoch milliseconds; 0 or less: none) has passed, or that have no
 * category, are skipped.
 */
public class IpAddressPolicyEvaluator {
  /**
   * Order matters: x-forwarded-for is tried before x-real-ip. Keys are looked up in lower case, so
   * the map must hold lower-case names.
   */
  private static final String[] ADDRESS_HEADERS = {"x-forwarded-for", "x-real-ip"};

  public EvaluatorResult allow(BlockingData blockingData, Map<String, String> headers) {
    List<ExemptionDetails> exemptions = new ArrayList<>();
    List<ViolationDetails> violations = new ArrayList<>();
    // Null when neither header is set or the first value is not an address literal. No list is
    // consulted then, and the request is allowed with no details.
    InetAddress address = clientAddress(headers);
    if (address != null) {
      long now = System.currentTimeMillis();
      for (BlockingInfo info : matches(blockingData.getDenyList(), address, now)) {
        violations.add(new ViolationDetails(info.getInfo(), info.getCategory(), Status.DENIED));
      }
      for (BlockingInfo info : matches(blockingData.getSuspendedList(), address, now)) {
        violations.add(new ViolationDetails(info.getInfo(), info.getCategory(), Status.SUSPENDED));
      }
      for (BlockingInfo info : matches(blockingData.getAllowList(), address, now)) {
        exemptions.add(new ExemptionDetails(info.getInfo(), info.getCategory(), Status.ALLOWED));
      }
      for (BlockingInfo info : matches(blockingData.getSnoozedList(), address, now)) {
        exemptions.add(new ExemptionDetails(info.getInfo(), info.getCategory(), Status.SNOOZED));
      }
    }
    // The request is allowed with no violation, or with any exemption even beside violations. If
    // deny and allow entries both match, it is allowed and both are reported.
    return new EvaluatorResult(violations.isEmpty() || !exemptions.isEmpty(), exemptions, violations);
  }

  private static List<BlockingInfo> matches(
      List<BlockingInfo> entries, InetAddress address, long now) {
    List<BlockingInfo> matched = new ArrayList<>();
    for (BlockingInfo entry : entries) {
      // An expiry equal to now counts as passed.
      if (entry.getCategory() == null || (entry.getExpiry() > 0 && entry.getExpiry() <= now)) {
        continue;
      }
      boolean hit = false;
      // Every address and range is checked. The entry is still added only once, however many of
      // them hit.
      for (String ip : entry.getIpAddresses()) {
        hit |= address.equals(parse(ip));
      }
      for (String range : entry.getIpRanges()) {
        hit |= inRange(address, range);
      }
      if (hit) {
        matched.add(entry);
      }
    }
    return matched;
  }

  private static InetAddress clientAddress(Map<String, String> headers) {
    for (String header : ADDRESS_HEADERS) {
      String value = headers.get(header);
      if (value != null && !value.trim().isEmpty()) {
        return parse(value.split(",")[0].trim());
      }
    }
    return null;
  }

  /** Literal addresses only (never a name lookup); null when the text is not one. */
  private static InetAddress parse(String text) {
    try {
      if (text.indexOf(':') >= 0) {
        return InetAddress.getByName(text); // an IPv6 literal, or UnknownHostException
      }
      // The limit -1 keeps trailing empty parts, so "1.2.3.4." splits into 5 parts and is
      // rejected.
      String[] parts = text.split("\\.", -1);
      if (parts.length != 4) {
        return null;
      }
      byte[] bytes = new byte[4];
      for (int i = 0; i < 4; i++) {
        // Leading zeros are read as decimal, so "010" is 10.
        int part = Integer.parseInt(parts[i]);
        if (part < 0 || part > 255) {
          return null;
        }
        // The cast keeps the low 8 bits, so 200 is stored as -56. getByAddress reads the bytes
        // back as 0 to 255.
        bytes[i] = (byte) part;
      }
      return InetAddress.getByAddress(bytes);
    } catch (NumberFormatException | UnknownHostException e) {
      return null;
    }
  }

  /** CIDR range such as 10.1.0.0/16; a range of the other address family never matches. */
  private static boolean inRange(InetAddress address, String range) {
    int slash = range.indexOf('/');
    InetAddress network = parse(slash < 0 ? range : range.substring(0, slash));
    // 4 bytes for IPv4 and 16 for IPv6; the network and the address must have the same length.
    if (network == null || network.getAddress().length != address.getAddress().length) {
      return false;
    }
    int bits = network.getAddress().length * 8;
    // Without a slash, the prefix is the full width, so the range matches that one address only.
    int prefix = slash < 0 ? bits : Integer.parseInt(range.substring(slash + 1).trim());
    // The top prefix bits are set. For /16 on IPv4: 2^32 - 2^16 = 0xFFFF0000. /0 gives 0, which
    // matches every address of that family.
    BigInteger mask = BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE.shiftLeft(bits - prefix));
    return new BigInteger(1, address.getAddress())
        .and(mask)
        .equals(new BigInteger(1, network.getAddress()).and(mask));
  }
}
