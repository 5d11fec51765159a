/*
 * Decides whether a key formula and a student formula agree on every interpretation of their
 * non-logical symbols over a universe of univSize objects, and throws ModelContentException with a
 * readable counterexample when they do not. getSymbolInfoMap lays the sorted symbols out twice: as
 * one model byte per argument tuple (slot), which evaluate reads with three-valued results, and as
 * a packed bit id in which a predicate slot takes one bit and a function slot one or two.
 * getKeyObject enumerates every id of the key formula into a truth-value BitSet once.
 * checkEquivalenceAgainstKey then walks student models depth first, rebuilding the matching key id
 * as it goes and pruning with canProfessorBe, while checkLargeParallel instead evaluates both
 * formulas on each partial model. Both searches split the first slot's values across
 * virtual-thread tasks that each own a model array, and interrupt those tasks on timeout.
 */
package eltatix.editor.basic_trans;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javafx.scene.text.Text;
import javafx.util.Pair;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.grammatical_parts.ExistentialOp;
import eltatix.editor.parser.grammatical_parts.Formula;
import eltatix.editor.parser.grammatical_parts.InfixAtomic;
import eltatix.editor.parser.grammatical_parts.PrefixAtomic;
import eltatix.editor.parser.grammatical_parts.SentenceAtomic;
import eltatix.editor.parser.grammatical_parts.Term;
import eltatix.editor.parser.grammatical_parts.TermType;
import eltatix.editor.parser.grammatical_parts.UniversalOp;
import eltatix.editor.parser.symbols.ConstantSym;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.LanguageElement;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.parser.symbols.SentenceLetter;

public class EquivalenceChecker {

  /**
   * Model byte codes for predicate slots. Function and constant slots instead hold an object index
   * from 0 to univSize - 1, so for them a 0 byte is a real value, and only the hikerLimit passed
   * to evaluate marks such a slot as not yet assigned.
   */
  private static final byte UNKNOWN = 0;
  private static final byte TRUE_VALUE = 1;
  private static final byte FALSE_VALUE = 2;

  /**
   * Calculates the "Truth Vector" (KeyObject) for the professor's solution space.
   * The evaluation of the truth vector is split across parallel tasks.
   *
   * @param keyFormula The professor's formula.
   * @param univSize The universe size.
   * @return A KeyObject containing the bitset of results, or null if the
   * space is too large to compute (> 2^24).
   */
  public static KeyObject getKeyObject(Formula keyFormula, int univSize) {
    // Symbol order and offsets here come from the key formula alone, so each key symbol's bit
    // position matches the layout a student check uses when its full symbol list starts with this
    // same sorted list, as getCombinedSymbolList builds it.
    Map<LanguageElement, Integer> freqMap = getFrequencyMap(keyFormula, null);
    List<LanguageElement> symList = getSortedSymList(freqMap);
    Map<LanguageElement, SymbolInfo> symbolInfoMap = getSymbolInfoMap(symList, univSize, null);

    // Sums the packed width. For univSize 3, a constant takes 1 slot of 2 bits, a sentence letter
    // 1 bit, a unary function 3 slots of 2 bits and a binary relation 9 bits, which is 18 bits in
    // all, or 2^18 ids.
    int totalBitSize = 0;
    for (SymbolInfo info : symbolInfoMap.values()) {
      totalBitSize += info.getNumSlots() * info.getSlotBitWidth();
    }

    // 2^24 limit on the size of the BitSet
    if (totalBitSize > 24) {
      // More than 24 bits would mean over 16.7 million evaluations of the formula, so no key is
      // built.
      return null;
    }

    BitSet bitSet = getKeyModelValues(keyFormula, totalBitSize, symList, symbolInfoMap, univSize);
    // The stored totalBitSize later becomes keyModelSize, the bound that tells solveWithKey which
    // bit positions belong to the key.
    return new KeyObject(bitSet, symList, totalBitSize);
  }

  /**
   * Checks a student's formula against a cached KeyObject.
   *
   * <p>Uses Virtual Threads to enumerate student interpretations in parallel
   * and compares them against the cached truth values from the KeyObject.
   *
   * @param keyObject The cached professor results.
   * @param studentFormula The student's formula.
   * @param univSize The universe size.
   * @param fullSymList The complete sorted list of symbols for the model.
   * @param symbolInfoMap Map tracking byte offsets for symbols.
   * @param bitToSymbolArray Lookup array for traversal.
   * @param fullModelSize Total size of the model in bytes.
   * @param timeoutMillis Max time to wait for completion before interrupting.
   * @throws ModelContentException If a discrepancy (counterexample) is found.
   */
  public static void checkEquivalenceAgainstKey(KeyObject keyObject, Formula studentFormula,
      int univSize, List<LanguageElement> fullSymList, Map<LanguageElement, SymbolInfo> symbolInfoMap,
      LanguageElement[] bitToSymbolArray, int fullModelSize, long timeoutMillis)
      throws ModelContentException {
    BitSet keyModelValues = keyObject.getKeyModelValues();
    int keyModelSize = keyObject.getModelSize();
    // With no slots there is exactly one interpretation, id 0, so the student formula is evaluated
    // once on an empty model and compared with bit 0 of the key; a student U is not treated as a
    // mismatch.
    if (fullModelSize == 0) {
      byte[] emptyModel = new byte[0];
      Tristate studentVal = evaluate(studentFormula, new HashMap<>(), emptyModel, symbolInfoMap,
          univSize, 0);
      boolean profVal = keyObject.getKeyModelValues().get(0);
      if ((studentVal == Tristate.T && !profVal) || (studentVal == Tristate.F && profVal)) {
        List<Text> nullTexts = Collections.singletonList(ParseUtilities.newRegularText(
            "has the standard interpretation"));
        // Only identity can occur when there are no symbols, so the counterexample names the
        // equality symbol, built the same way evaluate builds it, with its standard reading. As in
        // every throw in this class, the first exception argument is the key formula's truth
        // value.
        RelationSymbol eqSym = new RelationSymbol("\uE8AC", "", "", 2);
        Pair<LanguageElement, List<Text>> nullPair = new Pair<>(eqSym, nullTexts);
        List<Pair<LanguageElement, List<Text>>> nullInterp =
            Collections.singletonList(nullPair);
        throw new ModelContentException(profVal, universeTexts(univSize), nullInterp);
      }
      return;
    }
    // bitToSymbolArray[0] is the symbol owning slot 0. One task is started per value that slot can
    // take, 2 for a predicate and univSize for a function, and each task explores only models with
    // its value at slot 0, so together the tasks cover the whole space without overlap.
    SymbolInfo firstInfo = symbolInfoMap.get(bitToSymbolArray[0]);
    int branchLimit = firstInfo.isPredicate() ? 2 : univSize;
    // Each worker registers its own thread here so a timeout can interrupt it; the list is
    // synchronized because workers add and remove themselves concurrently.
    List<Thread> workerThreads = Collections.synchronizedList(new ArrayList<>());
    List<CompletableFuture<Void>> hikers = new ArrayList<>();
    for (byte val = 0; val < branchLimit; val++) {
      final byte startingVal = val;
      hikers.add(CompletableFuture.runAsync(() -> {
        Thread me = Thread.currentThread();
        workerThreads.add(me);
        try {
          // Each task owns its model array because solveWithKey writes and clears slots in place
          // while it backtracks.
          byte[] privateModel = new byte[fullModelSize];
          solveWithKey(0, 0, studentFormula, privateModel, fullModelSize, fullSymList,
              symbolInfoMap, bitToSymbolArray, univSize, keyModelSize, keyModelValues, startingVal);
        } finally {
          // Deregistering in finally keeps finished threads out of the interrupt sweep.
          workerThreads.remove(me);
        }
      },Executors.newVirtualThreadPerTaskExecutor()));
    }

    try {
      // allOf completes only when every task has finished, or completes exceptionally once all
      // have finished and any one failed, so the wait is bounded only by timeoutMillis.
      CompletableFuture.allOf(hikers.toArray(new CompletableFuture[0])).get(timeoutMillis,
          TimeUnit.MILLISECONDS);
    } catch (TimeoutException | InterruptedException | CancellationException e) {
      // Iterating a synchronized list needs its lock held. The interrupt makes each worker's
      // isInterrupted checks unwind its recursion, and the method then returns without throwing,
      // so the restored interrupt flag of the calling thread is the only sign that the search did
      // not finish.
      synchronized (workerThreads) { for (Thread t : workerThreads) t.interrupt(); }
      Thread.currentThread().interrupt();
    } catch (ExecutionException e) {
      synchronized (workerThreads) { for (Thread t : workerThreads) t.interrupt(); }
      // CompletableFuture.get reports a task's own exception as the cause, so a counterexample
      // thrown deep in the recursion is rethrown unchanged; any other failure is wrapped.
      if (e.getCause() instanceof ModelContentException) {
        throw (ModelContentException) e.getCause();
      }
      throw new RuntimeException(e.getCause());
    }
  }

  /**
   * Checks two formulas against each other directly by enumerating both
   * at the same time for every interpretation of the combined language signature.
   *
   * @param keyFormula The professor's formula.
   * @param studentFormula The student's formula.
   * @param univSize The universe size.
   * @param fullSymList The complete sorted list of symbols.
   * @param bitToSymbolArray Lookup array for traversal.
   * @param fullModelSize Total size of the model in bytes.
   * @throws ModelContentException If a discrepancy that makes the proposed equivalence
   *     not hold is found.
   */
  public static void checkLargeParallel(Formula keyFormula, Formula studentFormula,
      int univSize, List<LanguageElement> fullSymList, Map<LanguageElement, SymbolInfo> infoMap,
      LanguageElement[] bitToSymbolArray, int fullModelSize, long timeoutMillis)
      throws ModelContentException {
    // Uses the same task split, timeout and exception handling as checkEquivalenceAgainstKey, but
    // each task runs solveLargeParallel, which evaluates both formulas itself instead of reading a
    // cached key.
    SymbolInfo firstInfo = infoMap.get(bitToSymbolArray[0]);
    int branchLimit = firstInfo.isPredicate() ? 2 : univSize;
    List<Thread> workerThreads = Collections.synchronizedList(new ArrayList<>());
    List<CompletableFuture<Void>> hikers = new ArrayList<>();
    for (byte val = 0; val < branchLimit; val++) {
      final byte startingVal = val;
      hikers.add(CompletableFuture.runAsync(() -> {
        Thread me = Thread.currentThread();
        workerThreads.add(me);
        try {
          byte[] privateModel = new byte[fullModelSize];
          solveLargeParallel(0, keyFormula, studentFormula, privateModel, fullModelSize,
              fullSymList, infoMap, bitToSymbolArray, univSize, startingVal);
        } finally {
          workerThreads.remove(me);
        }
      },Executors.newVirtualThreadPerTaskExecutor()));
    }
    try {
      CompletableFuture.allOf(hikers.toArray(new CompletableFuture[0])).get(timeoutMillis,
          TimeUnit.MILLISECONDS);
    } catch (TimeoutException | InterruptedException | CancellationException e) {
      synchronized (workerThreads) { for (Thread t : workerThreads) t.interrupt(); }
      Thread.currentThread().interrupt();
    } catch (ExecutionException e) {
      synchronized (workerThreads) { for (Thread t : workerThreads) t.interrupt(); }
      if (e.getCause() instanceof ModelContentException) {
        throw (ModelContentException) e.getCause();
      }
      throw new RuntimeException(e.getCause());
    }
  }

  /**
   * Puts the key formula's frequency-sorted symbols first and unchanged, then any symbol found
   * only in the student formula, in the frequency map's iteration order. Keeping the key symbols
   * as a prefix is what lets their offsets from getSymbolInfoMap match those used when the key was
   * cached. Example: a key over P and c and a student over P and Q give the key's sorted list
   * followed by Q.
   */
  public static List<LanguageElement> getCombinedSymbolList(Formula keyFormula,
      Formula studentFormula) {
    Map<LanguageElement, Integer> keyFreqMap = getFrequencyMap(keyFormula, null);
    List<LanguageElement> keySymList = getSortedSymList(keyFreqMap);
    Map<LanguageElement, Integer> studentFreqMap = getFrequencyMap(studentFormula, null);
    List<LanguageElement> studentSymList = new ArrayList<>(studentFreqMap.keySet());
    List<LanguageElement> fullSymList = new ArrayList<>(keySymList);
    for (LanguageElement element : studentSymList) {
      if (!keySymList.contains(element)) {
        fullSymList.add(element);
      }
    }
    return fullSymList;
  }

  /**
   * Recursive helper for checkLargeParallel.
   * Stops descending a branch once both formulas have a determined value.
   */
  private static boolean solveLargeParallel(int byteIndex, Formula formulaA,
      Formula formulaB, byte[] model, int fullModelSize,
      List<LanguageElement> fullSymList, Map<LanguageElement, SymbolInfo> infoMap,
      LanguageElement[] bitToSymbolArray, int univSize, byte forcedVal)
      throws ModelContentException {
    // An interrupted worker abandons the branch; callers do not use the boolean result.
    if (Thread.currentThread().isInterrupted()) return false;
    // Only slots below byteIndex are assigned here, so the limit is the last assigned slot.
    Tristate resA = evaluate(formulaA, new HashMap<>(), model, infoMap,
        univSize, byteIndex - 1);
    Tristate resB = evaluate(formulaB, new HashMap<>(), model, infoMap,
        univSize, byteIndex - 1);
    // evaluate answers T or F only when the unassigned slots cannot change the result, so a
    // disagreement here holds for every completion of the partial model. Only the assigned prefix
    // is reported as the counterexample, with the key formula's value first.
    if (resA != Tristate.U && resB != Tristate.U && resA != resB) {
      throw new ModelContentException(resA == Tristate.T, universeTexts(univSize),
          assignmentTexts(model, byteIndex, univSize, fullSymList, infoMap));
    }
    // Both sides are fixed and equal for every completion, so the subtree below is skipped.
    if (resA != Tristate.U && resB != Tristate.U) return true;
    // All slots are assigned yet a side is still U, for example when an atom's symbol has no
    // infoMap entry, so the branch ends without a verdict.
    if (byteIndex >= fullModelSize) return true;
    SymbolInfo info = infoMap.get(bitToSymbolArray[byteIndex]);
    int branchLimit = info.isPredicate() ? 2 : univSize;
    for (byte val = 0; val < branchLimit; val++) {
      if (Thread.currentThread().isInterrupted()) {
        return false;
      }
      // At slot 0 only the task's forced value is tried. Deeper calls pass -1, which matches no
      // value, but the byteIndex != 0 test lets them try every value.
      if (byteIndex != 0 || val == forcedVal) {
        // Predicate branch 0 stores TRUE_VALUE and branch 1 stores FALSE_VALUE, so true is tried
        // first; function branches store the object index itself.
        model[byteIndex] = info.isPredicate() ? (val == 0 ? TRUE_VALUE : FALSE_VALUE) : val;
        solveLargeParallel(byteIndex + 1, formulaA, formulaB, model,
            fullModelSize, fullSymList, infoMap, bitToSymbolArray, univSize,
            (byte) -1);
        if (Thread.currentThread().isInterrupted()) {
          return false;
        }
      }
    }
    // Clearing the slot leaves the task's model as it was before this level, so the caller's next
    // branch starts with this slot unassigned.
    model[byteIndex] = UNKNOWN;
    return true;
  }

  /**
   * Renders the universe as a prefix glyph, then the object glyphs for indices 0 to univSize - 1
   * separated by commas, inside braces. For univSize 3 that is the prefix, objectValueText(0), ",
   * ", objectValueText(1), ", ", objectValueText(2) and the closing brace.
   */
  private static List<Text> universeTexts(int univSize) {
    List<Text> textList = new ArrayList<>();
    textList.add(ParseUtilities.newRegularText("\uD835\uDDB4 = {"));
    for (int i = 0; i < univSize - 1; i++) {
      textList.add(objectValueText(i));
      textList.add(ParseUtilities.newRegularText(", "));
    }
    textList.add(objectValueText(univSize - 1));
    textList.add(ParseUtilities.newRegularText("}"));
    return textList;
  }

  /**
   * Converts a byte array model into a readable Text list for the exception message.
   */
  private static List<Pair<LanguageElement, List<Text>>> assignmentTexts(byte[] model,
      int byteLimit, int univSize, List<LanguageElement> fullSymList,
      Map<LanguageElement, SymbolInfo> symbolInfoMap) {
    List<Pair<LanguageElement, List<Text>>> assignmentList = new ArrayList<>();
    // The display follows the frequency-free order from resortFullSymList, so the listing order
    // does not depend on how often symbols occur.
    List<LanguageElement> resortedSymList = resortFullSymList(fullSymList);
    for (int i = 0; i < resortedSymList.size(); i++) {
      LanguageElement sym = resortedSymList.get(i);
      SymbolInfo symInfo = symbolInfoMap.get(sym);
      // Only symbols whose first slot lies below byteLimit are shown, so a counterexample built
      // from a partial model lists just the symbols the search had begun assigning.
      if (symInfo.getByteOffset() < byteLimit) {
        List<Text> textList = new ArrayList<>();
        // A zero-place symbol has one slot: a constant shows its object, and a sentence letter
        // shows its truth value.
        if (sym.getPlaces() == 0) {
          int slotStart = symInfo.getByteOffset();
          if (slotStart >= byteLimit || slotStart >= model.length) continue;
          if (!symInfo.isPredicate()) {
            int funcVal = model[slotStart] & 0xFF;
            textList.add(objectValueText(funcVal));
          }
          else {
            textList.add(truthValueText(model[slotStart]));
          }
          assignmentList.add(new Pair(sym, textList));
        } else {
          // A symbol with arguments is shown as a set: a relation as the tuples whose slot is
          // TRUE_VALUE, and a function as pairs of an argument tuple and its value. Example: with
          // univSize 2, a binary relation whose slots 0 to 3 hold T, F, T, F lists the tuples for
          // slots 0 and 2, namely (0,0) and (1,0).
          textList.add(new Text("{"));
          boolean first = true;
          boolean hasMember = false;
          int numSlots = symInfo.getNumSlots();
          for (int l = 0; l < numSlots; l++) {
            int slotStart = symInfo.getByteOffset() + l;
            // Stops at the first unassigned slot, so a partly assigned symbol shows only its
            // leading tuples.
            if (slotStart >= byteLimit || slotStart >= model.length) break;
            if (symInfo.isPredicate()) {
              if (model[slotStart] == TRUE_VALUE) {
                if (!first) {
                  textList.add(ParseUtilities.newRegularText(", "));
                }
                int[] args = getArgsForSlot(l, sym.getPlaces(), univSize);
                textList.add(ParseUtilities.newRegularText("\u27E8"));
                for (int k = 0; k < args.length; k++) {
                  textList.add(objectValueText(args[k]));
                  if (k < args.length - 1) {
                    textList.add(new Text(", "));
                  }
                }
                textList.add(ParseUtilities.newRegularText("\u27E9"));
                first = false;
                hasMember = true;
              }
            } else {
              if (!first) textList.add(ParseUtilities.newRegularText(", "));
              int[] args = getArgsForSlot(l, sym.getPlaces(), univSize);
              int funcVal = model[slotStart] & 0xFF;
              textList.add(ParseUtilities.newRegularText("\u27E8\u27E8"));
              for (int k = 0; k < args.length; k++) {
                textList.add(objectValueText(args[k]));
                if (k < args.length - 1) {
                  textList.add(new Text(", "));
                }
              }
              textList.add(ParseUtilities.newRegularText("\u27E9, "));
              textList.add(objectValueText(funcVal));
              textList.add(ParseUtilities.newRegularText("\u27E9"));
              first = false;
              hasMember = true;
            }
          }
          // An empty extension prints as a brace, a space and a brace.
          textList.add(new Text(hasMember ? "}" : " }"));
          assignmentList.add(new Pair(sym, textList));
        }
      }
    }
    return assignmentList;
  }

  /**
   * Helper to get Truth Values (T , F).
   */
  private static Text truthValueText(int i) {
    // UNKNOWN, or any other byte, prints as "?".
    switch(i) {
      case TRUE_VALUE: return new Text("\uD835\uDDB3");
      case FALSE_VALUE: return new Text("\uD835\uDDA5");
      default: return new Text("?");
    }
  }

  /**
   * Helper to get Object Values (a, b, c...).
   */
  private static Text objectValueText(int i) {
    // Only object indices 0 to 3 have a glyph; any other index, as in a universe of more than four
    // objects, prints as "?".
    switch(i) {
      case 0: return new Text("\uD835\uDDBA");
      case 1: return new Text("\uD835\uDDBB");
      case 2: return new Text("\uD835\uDDBC");
      case 3: return new Text("\uD835\uDDBD");
      default: return new Text("?");
    }
  }

  /**
   * Inverts the slot numbering used by evaluate and evalTerm by reading i as a base-univSize
   * number of places digits, with the first argument most significant. Example: i = 5, places 2
   * and univSize 3 give args[1] = 5 % 3 = 2, then args[0] = 1, and indeed 1 * 3 + 2 = 5.
   */
  private static int[] getArgsForSlot(int i, int places, int univSize) {
    int[] args = new int[places];
    int temp = i;
    for (int j = places - 1; j >= 0; j--) {
      args[j] = temp % univSize;
      temp /= univSize;
    }
    return args;
  }

  @SuppressWarnings("unused")
  private static int getFuncValueFromModel(byte[] model, int offset, int univSize) {
    return model[offset] & 0xFF;
  }

  /**
   * Recursive helper for checkEquivalenceAgainstKey.
   * Performs predictive pruning by checking if the Key's result
   * is a 'Forced' state for the remaining bits in the current model branch.
   */
  private static boolean solveWithKey(int byteIndex, long currentId, Formula studentFormula,
      byte[] model, int fullModelSize, List<LanguageElement> fullSymList,
      Map<LanguageElement, SymbolInfo> symbolInfoMap, LanguageElement[] bitToSymbolArray,
      int univSize, int keyModelSize, BitSet keyModelValues, byte forcedVal)
      throws ModelContentException {
    if (Thread.currentThread().isInterrupted()) return false;
    // At the leaf every slot is assigned and currentId holds every key bit of this model, so the
    // key's value is read straight from the BitSet and compared with the student's. A student U is
    // not reported.
    if (byteIndex >= fullModelSize) {
      Tristate studVal = evaluate(studentFormula, new HashMap<>(), model, symbolInfoMap,
          univSize, byteIndex);
      boolean profIsT = keyModelValues.get((int) currentId);
      // The student is true where the key is false, so the exception carries false as the key's
      // value; the next branch is the reverse case.
      if (studVal == Tristate.T && !profIsT) {
        List<Text> univTexts = universeTexts(univSize);
        List<Pair<LanguageElement, List<Text>>> assignmentList =
            assignmentTexts(model, byteIndex + 1, univSize, fullSymList, symbolInfoMap);
        throw new ModelContentException(false, univTexts, assignmentList);
      }
      if (studVal == Tristate.F && profIsT) {
        List<Text> univTexts = universeTexts(univSize);
        List<Pair<LanguageElement, List<Text>>> assignmentList =
            assignmentTexts(model, byteIndex + 1 , univSize, fullSymList, symbolInfoMap);
        throw new ModelContentException(true, univTexts, assignmentList);
      }
      return false;
    }
    LanguageElement sym = bitToSymbolArray[byteIndex];
    SymbolInfo info = symbolInfoMap.get(sym);
    int branchLimit = info.isPredicate() ? 2 : univSize;
    for (byte val = 0; val < branchLimit; val++) {
      // Slot 0 takes only this task's forced value; deeper calls pass -1 and try every value.
      if (byteIndex != 0 || val == forcedVal) {
        byte studentVal = info.isPredicate() ? (val == 0 ? TRUE_VALUE : FALSE_VALUE) : val;
        model[byteIndex] = studentVal;
        // The key bit pattern for this slot matches generateFullModelFromId: bit 1 for a true
        // predicate slot, 0 for a false one, and the object index itself for a function slot.
        long profBit = info.isPredicate() ? (val == 0 ? 1L : 0L) : val;
        int currentSlotOffset = byteIndex - info.getByteOffset();
        // Slot j of a symbol occupies bits bitOffset + j * slotBitWidth. Example: a unary function
        // with bitOffset 3 and width 2 uses bits 7 and 8 for its third slot (j = 2), and the value
        // 2 sets bit 8.
        int bitPos = info.getBitOffset() + (currentSlotOffset * info.getSlotBitWidth());
        // Bits at or past keyModelSize belong to symbols that only the student uses. They are left
        // out, so every assignment of those symbols maps to the same key id.
        long nextId = (bitPos < keyModelSize) ? (currentId | (profBit << bitPos)) : currentId;
        // Pruning is tried only after a symbol's last slot, which limits extra evaluate calls to
        // one per symbol boundary.
        if (isEndOfSymbol(byteIndex, info)) {
          Tristate studVal = evaluate(studentFormula, new HashMap<>(), model, symbolInfoMap,
              univSize, byteIndex);
          if (studVal != Tristate.U) {
            // All key bits below bitPos + width are decided at this point, because slots are
            // visited in the same order as their bit positions.
            int nextDecisionPoint = bitPos + info.getSlotBitWidth();
            boolean canProfBeTrue = canProfessorBe(nextId, nextDecisionPoint, true, keyModelSize, keyModelValues);
            boolean canProfBeFalse = canProfessorBe(nextId, nextDecisionPoint, false, keyModelSize, keyModelValues);
            boolean profLockedT = canProfBeTrue && !canProfBeFalse;
            boolean profLockedF = !canProfBeTrue && canProfBeFalse;
            // If the student's value is already fixed and the key's value is the same for every
            // remaining key bit pattern, no model below can differ, so the branch is skipped. In
            // every other case the search descends and the leaf decides.
            if ((studVal == Tristate.T && profLockedT) || (studVal == Tristate.F && profLockedF)) {
              continue;
            }
          }
        }
        solveWithKey(byteIndex + 1, nextId, studentFormula, model,
            fullModelSize, fullSymList, symbolInfoMap, bitToSymbolArray, univSize, keyModelSize, keyModelValues,
            (byte) -1);
      }
    }
    // Resets the slot before returning so the caller's next branch sees it unassigned.
    model[byteIndex] = UNKNOWN;
    return false;
  }

  /**
   * Gives each symbol, in list order, a run of univSize^arity consecutive model bytes and a run of
   * consecutive key bits. Predicates take 1 bit per slot; functions and constants take 1 bit when
   * univSize is at most 2 and 2 bits otherwise. Example for univSize 3 and the list c, P, f, R
   * (constant, sentence letter, unary function, binary relation): bytes 0, 1, 2-4 and 5-13, and
   * bits 0-1, 2, 3-8 and 9-17.
   */
  public static Map<LanguageElement, SymbolInfo> getSymbolInfoMap(List<LanguageElement> fullSymList,
      int univSize, LanguageElement[] bitToSymbolArray) {
    Map<LanguageElement, SymbolInfo> infoMap = new HashMap<>();
    int currentByteOffset = 0;
    int currentBitOffset = 0;
    for (LanguageElement sym : fullSymList) {
      int arity = sym.getPlaces();
      int numSlots = (int) Math.pow(univSize, arity);
      boolean isPred = (sym instanceof SentenceLetter || sym instanceof RelationSymbol);
      int slotBitWidth = isPred ? 1 : (univSize > 2 ? 2 : 1);
      int totalBitWidth = numSlots * slotBitWidth;
      SymbolInfo info = new SymbolInfo(sym, currentByteOffset, currentBitOffset, numSlots,
          slotBitWidth, isPred);
      infoMap.put(sym, info);
      // When given, bitToSymbolArray gets one entry per model byte naming its symbol, so it must
      // have room for the total slot count; getKeyObject passes null because it needs only the
      // offsets.
      if (bitToSymbolArray != null) {
        for (int i = 0; i < numSlots; i++) {
          bitToSymbolArray[currentByteOffset + i] = sym;
        }
      }
      currentByteOffset += numSlots;
      currentBitOffset += totalBitWidth;
    }
    return infoMap;
  }

  @SuppressWarnings("unused")
  private static int getFullModelSize(List<LanguageElement> symbolList, int univSize) {
    int currentBit = 0;
    for (LanguageElement element : symbolList) {
      int numSlots = (int) Math.pow(univSize, element.getPlaces());
      boolean isPredicate = element.getType() == ExpressionType.SENTENCE_LETTER
          || element.getType() == ExpressionType.RELATION_SYMBOL;
      int slotWidth = (isPredicate ? 1 : univSize > 2 ? 2 : 1);
      int totalBitsForSymbol = numSlots * slotWidth;
      currentBit += totalBitsForSymbol;
    }
    return currentBit;
  }

  /**
   * Determines if it is logically possible for the professor's model
   * to be True (or False) given a set of bits that are already decided.
   * This scans the ids still reachable from the decided bits.
   *
   * @param currentId The ID assembled from bits 0 to (bitIndex - 1).
   * @param bitIndex The index of the first undecided bit.
   * @param target The value we want to check for (True or False).
   * @param totalKeyBits Total size of the professor's BitSet.
   * @param profBitSet The professor's BitSet values.
   * @return true if a combination of remaining bits results in the target value.
   */
  private static boolean canProfessorBe(
      long currentId, int bitIndex, boolean target, int totalKeyBits, BitSet profBitSet) {
    // Every key bit is decided, so the answer is the single key value at currentId.
    if (bitIndex >= totalKeyBits) {
      return profBitSet.get((int) currentId) == target;
    }
    int remaining = totalKeyBits - bitIndex;
    // The ids still reachable are currentId | (k << bitIndex) for k in [0, 2^remaining - 1], since
    // every decided bit lies below bitIndex and every undecided bit lies at or above it.
    long rangeEnd = (1L << remaining) - 1;
    // Example: with 5 key bits, bitIndex 3 and currentId 0b101, the loop tests ids 5, 13, 21 and
    // 29 and stops at the first one with the target value. Up to 2^remaining ids are read, so
    // calls early in a large key are costly.
    for (long k = 0; k <= rangeEnd; k++) {
      if (profBitSet.get((int) (currentId | (k << bitIndex))) == target) {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears the model slot at bitIndex, and the following one when width is 2.
   */
  private static void resetBits(byte[] fullModel, int bitIndex, int width) {
    fullModel[bitIndex] = UNKNOWN;
    if (width == 2) fullModel[bitIndex + 1] = UNKNOWN;
  }

  /**
   * Checks if the byteIndex is the final argument slot for a symbol,
   * marking the point where interpretation is complete.
   */
  private static boolean isEndOfSymbol(int byteIndex, SymbolInfo info) {
    // Example: byteOffset 5 and 9 slots make 13 the last slot; a zero-place symbol ends at its
    // only slot.
    int lastSlotIndex = info.getByteOffset() + info.getNumSlots() - 1;
    return byteIndex == lastSlotIndex;
  }

  /**
   * Enumerates the Professor's solution space, split into up to 8 parallel tasks.
   *
   * @param keyFormula The professor's formula.
   * @param totalBitSize The width of the bitset.
   * @param symList Sorted list of symbols for decoding.
   * @param infoMap Info about symbol offsets.
   * @param univSize The universe size.
   */
  private static BitSet getKeyModelValues(Formula keyFormula, int totalBitSize, List<LanguageElement> symList,
      Map<LanguageElement, SymbolInfo> infoMap, int univSize) {
    // No symbols means a single interpretation, which is stored as bit 0.
    if (totalBitSize == 0) {
      BitSet result = new BitSet();
      byte[] emptyModel = new byte[0];
      if (evaluate(keyFormula, new HashMap<>(), emptyModel, infoMap, univSize, 0) == Tristate.T) {
        result.set(0);
      }
      return result;
    }

    long maxId = 1L << totalBitSize;
    // maxId is a power of two, so for 3 or more bits it splits evenly into 8 chunks; with fewer
    // bits each task gets a single id. Example: 10 bits give 1024 ids in chunks of 128.
    int numTasks = (int) Math.min(8, maxId);
    long chunkSize = maxId / numTasks;

    // The total slot count, which is the length of every decoded model.
    int fullModelSize = infoMap.values().stream().mapToInt(SymbolInfo::getNumSlots).sum();

    List<CompletableFuture<BitSet>> futures = new ArrayList<>();
    for (int i = 0; i < numTasks; i++) {
      long start = i * chunkSize;
      long end = (i == numTasks - 1) ? maxId : (i + 1) * chunkSize;
      // Each task fills its own BitSet, so no locking is needed; the partial sets are merged by OR
      // after join, which also rethrows a task's failure.
      futures.add(CompletableFuture.supplyAsync(() -> {
        BitSet localBits = new BitSet();
        for (long id = start; id < end; id++) {
          byte[] model = generateFullModelFromId(id, fullModelSize, symList, infoMap, univSize);
          // hikerLimit is the model length, so every slot counts as assigned; only a T result sets
          // the id's bit.
          if (evaluate(keyFormula, new HashMap<>(), model, infoMap, univSize, fullModelSize)
              == Tristate.T) {
            localBits.set((int) id);
          }
        }
        return localBits;
      },Executors.newVirtualThreadPerTaskExecutor()));
    }
    BitSet masterBitSet = new BitSet();
    for (CompletableFuture<BitSet> future : futures) {
      masterBitSet.or(future.join());
    }
    return masterBitSet;
  }

  /**
   * Recursively evaluates a formula.
   *
   * @param formula The formula to evaluate.
   * @param env The variable substitution environment.
   * @param model The FULL model assignment.
   * @param infoMap The symbol info map.
   * @param univSize The universe size.
   * @param hikerLimit Highest valid byteIndex for Hiker to reference. All values higher must
   *                   be returned as 'UNKNOWN'.
   * @return A Tristate result.
   */
  private static Tristate evaluate(Formula formula, Map<LanguageElement,
      Integer> env, byte[] model, Map<LanguageElement, SymbolInfo> infoMap, int univSize, int hikerLimit) {
    // Evaluates on a partial model with three values: a slot above hikerLimit, an unbound variable
    // or an interrupted thread yields U. Each connective and quantifier answers T or F only when
    // no unknown part can change the outcome, so a determined answer holds for every completion of
    // the model, which both searches rely on to prune.
    if (formula.isAtomic()) {
      LanguageElement sym = null;
      int places = 0;
      RelationSymbol eqSym = new RelationSymbol("\uE8AC", "", "", 2);
      if (formula instanceof SentenceAtomic) sym = ((SentenceAtomic) formula).getMainLetter();
      else if (formula instanceof PrefixAtomic) sym = ((PrefixAtomic) formula).getMainRelation();
      else if (formula instanceof InfixAtomic) sym = ((InfixAtomic) formula).getMainRelation();
      if (sym != null) places = sym.getPlaces();
      if (!sym.equals(eqSym)) {
        int slotIndex = 0;
        // The argument objects form a base-univSize slot number with the first argument most
        // significant. For univSize 3 and arguments (1, 2), this is slot 1 * 3 + 2 = 5 within the
        // symbol's run.
        for (int i = 0; i < places; i++) {
          if (Thread.currentThread().isInterrupted()) {
            return Tristate.U;
          }
          int val = evalTerm((Term) formula.getChildren().get(i), env, model, infoMap, univSize, hikerLimit);
          if (val == -1) return Tristate.U;
          slotIndex = (slotIndex * univSize) + val;
        }
        SymbolInfo info = infoMap.get(sym);
        // A symbol absent from infoMap is treated as unknown rather than failing.
        if (info == null) return Tristate.U;
        int physIndex = info.getByteOffset() + slotIndex;
        // Slots above hikerLimit are not yet assigned in the current search branch, whatever byte
        // they hold.
        if (physIndex > hikerLimit) return Tristate.U;
        if (physIndex < 0 || physIndex >= model.length) return Tristate.U;
        byte val = model[physIndex];
        // Any byte other than TRUE_VALUE or FALSE_VALUE, notably UNKNOWN, gives U.
        return val == TRUE_VALUE ? Tristate.T : val == FALSE_VALUE ? Tristate.F : Tristate.U;
      } else {
        // Identity compares the two object indices; both terms are evaluated before the U check.
        int left = evalTerm((Term) formula.getChildren().get(0), env, model, infoMap, univSize, hikerLimit);
        int right = evalTerm((Term) formula.getChildren().get(1), env, model, infoMap, univSize, hikerLimit);
        if (left == -1 || right == -1) return Tristate.U;
        return left == right ? Tristate.T : Tristate.F;
      }
    } else {
      ExpressionType type = formula.getMainOperator().getType();
      if (type == ExpressionType.NEG_OP) {
        if (Thread.currentThread().isInterrupted()) {
          return Tristate.U;
        }
        Tristate res = evaluate((Formula) formula.getChildren().get(0), env, model, infoMap, univSize, hikerLimit);
        return res == Tristate.T ? Tristate.F : res == Tristate.F ? Tristate.T : Tristate.U;
      } else if (type == ExpressionType.CONJ_OP) {
        // Conjunction returns F at the first F child; otherwise a U child keeps the result U, and
        // the result is T only when every child is T. Disjunction below is the mirror image.
        Tristate status = Tristate.T;
        for (Expression child : formula.getChildren()) {
          if (Thread.currentThread().isInterrupted()) {
            return Tristate.U;
          }
          Tristate res = evaluate((Formula) child, env, model, infoMap, univSize, hikerLimit);
          if (res == Tristate.F) return Tristate.F;
          if (res == Tristate.U) status = Tristate.U;
        }
        return status;
      } else if (type == ExpressionType.DISJ_OP) {
        Tristate status = Tristate.F;
        for (Expression child : formula.getChildren()) {
          if (Thread.currentThread().isInterrupted()) {
            return Tristate.U;
          }
          Tristate res = evaluate((Formula) child, env, model, infoMap, univSize, hikerLimit);
          if (res == Tristate.T) return Tristate.T;
          if (res == Tristate.U) status = Tristate.U;
        }
        return status;
      } else if (type == ExpressionType.COND_OP) {
        if (Thread.currentThread().isInterrupted()) {
          return Tristate.U;
        }
        Tristate left = evaluate((Formula) formula.getChildren().get(0), env, model, infoMap, univSize, hikerLimit);
        Tristate right = evaluate((Formula) formula.getChildren().get(1), env, model, infoMap, univSize, hikerLimit);
        // A false antecedent or a true consequent gives T even when the other side is U; F needs T
        // followed by F.
        if (left == Tristate.F || right == Tristate.T) return Tristate.T;
        if (left == Tristate.T && right == Tristate.F) return Tristate.F;
        return Tristate.U;
      } else if (type == ExpressionType.BICOND_OP) {
        if (Thread.currentThread().isInterrupted()) {
          return Tristate.U;
        }
        Tristate left = evaluate((Formula) formula.getChildren().get(0), env, model, infoMap, univSize, hikerLimit);
        Tristate right = evaluate((Formula) formula.getChildren().get(1), env, model, infoMap, univSize, hikerLimit);
        // The biconditional needs both sides known.
        if (left == Tristate.U || right == Tristate.U) return Tristate.U;
        return left == right ? Tristate.T : Tristate.F;
      } else if (type == ExpressionType.UNIVERSAL_OP) {
        // Binds the variable to each object index in turn in env. The universal case returns F at
        // the first F instance, the existential case returns T at the first T instance, and
        // otherwise the result is U if any instance was U.
        UniversalOp op = (UniversalOp) formula.getMainOperator();
        LanguageElement varSym = (LanguageElement) op.getVariableTerm().getChildren().get(0);
        Tristate status = Tristate.T;
        // Saves any outer binding of the same variable so it can be restored.
        Integer prevVal = env.get(varSym);
        try {
          for (int i = 0; i < univSize; i++) {
            if (Thread.currentThread().isInterrupted()) {
              return Tristate.U;
            }
            env.put(varSym, i);
            Tristate result = evaluate((Formula) formula.getChildren().get(0), env, model, infoMap, univSize, hikerLimit);
            if (result == Tristate.F) {
              return Tristate.F;
            }
            if (result == Tristate.U) status = Tristate.U;
          }
          return status;
        } finally {
          // Restoring in finally also covers the early returns, so a nested quantifier over a
          // reused variable does not leave its binding in env for the enclosing formula.
          if (prevVal == null) env.remove(varSym);
          else env.put(varSym, prevVal);
        }
      } else if (type == ExpressionType.EXISTENTIAL_OP) {
        ExistentialOp op = (ExistentialOp) formula.getMainOperator();
        LanguageElement varSym = (LanguageElement) op.getVariableTerm().getChildren().get(0);
        Tristate status = Tristate.F;
        Integer prevVal = env.get(varSym);
        try {
          for (int i = 0; i < univSize; i++) {
            if (Thread.currentThread().isInterrupted()) {
              return Tristate.U;
            }
            env.put(varSym, i);
            Tristate result = evaluate((Formula) formula.getChildren().get(0), env, model, infoMap, univSize, hikerLimit);
            if (result == Tristate.T) {
              return Tristate.T;
            }
            if (result == Tristate.U) status = Tristate.U;
          }
          return status;
        } finally {
          if (prevVal == null) env.remove(varSym);
          else env.put(varSym, prevVal);
        }
      }
    }
    // Any other operator type is reported as unknown.
    return Tristate.U;
  }

  private static int evalTerm(Term term, Map<LanguageElement, Integer> env, byte[] model,
      Map<LanguageElement, SymbolInfo> infoMap, int univSize, int hikerLimit) {
    // Returns the object index a term denotes, or -1 when it depends on an unbound variable or on
    // a slot above hikerLimit.
    if (term.getTermType() == TermType.VARIABLE) {
      return env.getOrDefault(term.getChildren().get(0), -1);
    }
    LanguageElement sym;
    int places = 0;
    // A complex term reads its function's slot for the argument tuple; a constant is a zero-place
    // symbol with a single slot, so its slot index stays 0.
    if (term.getTermType() == TermType.COMPLEX) {
      sym = term.getMainFnSymbol();
      places = sym.getPlaces();
    } else {
      sym = (LanguageElement) term.getChildren().get(0);
    }
    int slotIndex = 0;
    for (int i = 0; i < places; i++) {
      int val = evalTerm((Term) term.getChildren().get(i), env, model, infoMap, univSize, hikerLimit);
      if (val == -1) return -1;
      slotIndex = (slotIndex * univSize) + val;
    }
    SymbolInfo info = infoMap.get(sym);
    int physIndex = info.getByteOffset() + slotIndex;
    // Return -1 for symbols with index greater than hikerLimit
    if (physIndex > hikerLimit) return -1;
    if (physIndex >= model.length) return -1;
    // Function slots store the object index directly, so the byte is returned as it is.
    return model[physIndex];
  }

  private static int getByteSymbolIndex(LanguageElement symbol, Map<LanguageElement,
      Integer> offsets, int univSize, int... args) {
    Integer baseOffset = offsets.get(symbol);
    if (baseOffset == null) return Integer.MAX_VALUE;
    int slotIndex = 0;
    for (int i = 0 ; i < args.length; i++) {
      slotIndex = (int) (slotIndex + (args[i] * Math.pow(univSize, args.length - 1 - i)));
    }
    return baseOffset + slotIndex;
  }

  private static int getSymbolIndex(LanguageElement symbol, Map<LanguageElement,
      Integer> offsets, int univSize, int... args) {
    Integer baseOffset = offsets.get(symbol);
    int bitsPerSlot = 1;
    if (!(symbol.getType() == ExpressionType.SENTENCE_LETTER ||
        symbol.getType() == ExpressionType.RELATION_SYMBOL)) {
      if (univSize > 2) bitsPerSlot = 2;
    }
    int slotIndex = 0;
    for (int i = 0 ; i < args.length; i++) {
      slotIndex = (int) (slotIndex + (args[i] * Math.pow(univSize, args.length - 1 - i)));
    }
    return baseOffset + (slotIndex * bitsPerSlot);
  }

  private static byte[] generateFullModelFromId(long id, int fullModelSize,
      List<LanguageElement> fullSymList, Map<LanguageElement, SymbolInfo> infoMap, int univSize) {
    // Decodes a packed key id into a model byte array using the offsets from getSymbolInfoMap;
    // this is the inverse of the id that solveWithKey builds bit by bit.
    byte[] model = new byte[fullModelSize];
    for (LanguageElement sym : fullSymList) {
      SymbolInfo info = infoMap.get(sym);
      // Each symbol's fields start at its bitOffset and are read lowest first, one field of
      // slotBitWidth bits per slot. Example: in the c, P, f, R layout for univSize 3, bits 3-4 of
      // the id give f's first slot and bits 7-8 give its third.
      long symBits = id >> info.getBitOffset();
      int mask = (info.getSlotBitWidth() == 2 ? 0b11 : 0b1);

      for (int i = 0; i < info.getNumSlots(); i++) {
        byte val = (byte) (symBits & mask);
        if (info.isPredicate()) {
          // Bit 1 is stored as true (1), bit 0 as false (2)
          model[info.getByteOffset() + i] = (val == 1) ? TRUE_VALUE : FALSE_VALUE;
        } else {
          model[info.getByteOffset() + i] = val;
        }
        // Shifting by the width moves the next slot's field into the low bits.
        symBits >>= info.getSlotBitWidth();
      }
    }
    return model;
  }


  /**
   * Counts occurrences of each non-logical symbol in one formula, or in two when formula2 is
   * given; the keys form the symbol set that getSortedSymList orders.
   */
  public static Map<LanguageElement, Integer> getFrequencyMap(Formula formula1, Formula formula2) {
    Map<LanguageElement, Integer> freqMap = new HashMap<>();
    symFrequencyHelper(formula1, freqMap);
    if (formula2 != null) symFrequencyHelper(formula2, freqMap);
    return freqMap;
  }

  /**
   * Sorts the symbols based on:
   * 1. Increasing Arity (number of places).
   * 2. Functions before Predicates.
   * 3. Decreasing Frequency of occurrence in the formulas.
   * 4. Lexicographical sort (name and then subscript).
   *
   * @param freqMap A map of symbols to their occurrence count.
   * @return The sorted list of symbols.
   */
  public static List<LanguageElement> getSortedSymList(Map<LanguageElement, Integer> freqMap) {
    // The order also fixes the model layout: earlier symbols get lower byte and bit offsets and
    // are enumerated first, so within a group the frequent symbols are decided before the rare
    // ones.
    Comparator<LanguageElement> comp = new Comparator<LanguageElement>() {
      @Override
      public int compare(LanguageElement s1, LanguageElement s2) {
        if (s1.getPlaces() != s2.getPlaces()) return Integer.compare(s1.getPlaces(), s2.getPlaces());
        boolean s1IsPredicate = s1.getType() == ExpressionType.SENTENCE_LETTER ||
            s1.getType() == ExpressionType.RELATION_SYMBOL;
        boolean s2IsPredicate = s2.getType() == ExpressionType.SENTENCE_LETTER ||
            s2.getType() == ExpressionType.RELATION_SYMBOL;
        // Boolean.compare puts false first, so functions and constants precede predicates of the
        // same arity.
        if (s1IsPredicate != s2IsPredicate) return Boolean.compare(s1IsPredicate, s2IsPredicate);
        // Both compared symbols are keys of freqMap, so these lookups always find a count.
        int s1Freq = freqMap.get(s1);
        int s2Freq = freqMap.get(s2);
        if (s1Freq != s2Freq) return Integer.compare(s2Freq, s1Freq);
        // The final tie-break compares the base string, subscript and arity joined into one
        // string.
        String s1Name = s1.getBaseStr() + s1.getSubscriptStr() + String.valueOf(s1.getPlaces());
        String s2Name = s2.getBaseStr() + s2.getSubscriptStr() + String.valueOf(s2.getPlaces());
        return s1Name.compareTo(s2Name);
      }
    };
    ArrayList<LanguageElement> symList = new ArrayList<>(freqMap.keySet());
    symList.sort(comp);
    return symList;
  }

  /**
   * Sorts the symbols for the Global Order based on:
   * 1. Increasing Arity (# of places).
   * 2. Functions before Predicates
   * 3. Lexicographical sort (name and then subscript).
   *
   * @param fullSymList All symbols in the signature or combined signature of two formulas.
   * @return The sorted list of symbols.
   */
  public static List<LanguageElement> resortFullSymList(List<LanguageElement> fullSymList) {
    // Uses the same order as getSortedSymList without the frequency key, so the display order
    // depends only on the symbols themselves.
    Comparator<LanguageElement> comp = new Comparator<LanguageElement>() {
      @Override
      public int compare(LanguageElement s1, LanguageElement s2) {
        if (s1.getPlaces() != s2.getPlaces()) return Integer.compare(s1.getPlaces(), s2.getPlaces());
        boolean s1IsPredicate = s1.getType() == ExpressionType.SENTENCE_LETTER ||
            s1.getType() == ExpressionType.RELATION_SYMBOL;
        boolean s2IsPredicate = s2.getType() == ExpressionType.SENTENCE_LETTER ||
            s2.getType() == ExpressionType.RELATION_SYMBOL;
        if (s1IsPredicate != s2IsPredicate) return Boolean.compare(s1IsPredicate, s2IsPredicate);
        String s1Name = s1.getBaseStr() + s1.getSubscriptStr() + String.valueOf(s1.getPlaces());
        String s2Name = s2.getBaseStr() + s2.getSubscriptStr() + String.valueOf(s2.getPlaces());
        return s1Name.compareTo(s2Name);
      }
    };
    ArrayList<LanguageElement> symList = new ArrayList<>(fullSymList);
    symList.sort(comp);
    return symList;
  }

  /**
   * Adds one count per occurrence to map for relation atoms other than identity, sentence letters,
   * the function symbols of complex terms and constants; variables are not counted. Atoms and
   * complex terms still recurse into their argument terms, so constants and nested functions
   * inside them are counted too, and any other expression is only traversed.
   */
  public static void symFrequencyHelper(Expression exp, Map<LanguageElement, Integer> map) {
    if (exp == null) return;
    RelationSymbol eqSym = new RelationSymbol("\uE8AC", "", "", 2);
    if (exp instanceof InfixAtomic) {
      RelationSymbol relSym = ((InfixAtomic) exp).getMainRelation();
      if (!relSym.equals(eqSym)) {
        map.put(relSym, map.getOrDefault(relSym, 0) + 1);
      }
    } else if (exp instanceof PrefixAtomic) {
      RelationSymbol relSym = ((PrefixAtomic) exp).getMainRelation();
      if (!relSym.equals(eqSym)) {
        map.put(relSym, map.getOrDefault(relSym, 0) + 1);
      }
    } else if (exp instanceof SentenceAtomic) {
      SentenceLetter sentLet = ((SentenceAtomic) exp).getMainLetter();
      map.put(sentLet, map.getOrDefault(sentLet, 0) + 1);
      // A sentence atom has no argument terms, so there is nothing below it to visit.
      return;
    } else if (exp instanceof Term term) {
      if (term.getTermType() == TermType.COMPLEX) {
        FunctionSymbol funcSym = term.getMainFnSymbol();
        map.put(funcSym, map.getOrDefault(funcSym, 0) + 1);
      } else if (term.getTermType() == TermType.CONSTANT) {
        ConstantSym conSym = (ConstantSym) term.getChildren().get(0);
        map.put(conSym, map.getOrDefault(conSym, 0) + 1);
        return;
      } else if (term.getTermType() == TermType.VARIABLE) {
        return;
      }
    }
    for (Expression childExp : exp.getChildren()) {
      symFrequencyHelper(childExp, map);
    }
  }
}
