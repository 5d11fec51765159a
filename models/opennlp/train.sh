#!/bin/sh
# Rebuilds the two small OpenNLP models that SentenceValidator loads (src/main/resources/en-token.bin and
# en-pos-maxent.bin) from the tagged corpus en-pos.train (Penn tags, one sentence a line) with OpenNLP's
# own command line; the parameters choose the maxent trainer. The tokenizer's training text is the corpus
# without its tags, with punctuation and clitics joined to the word before them by <SPLIT>.
set -e
cd "$(dirname "$0")"
M2=${M2:-$HOME/.m2/repository}
CP=$M2/org/apache/opennlp/opennlp-tools/2.5.12/opennlp-tools-2.5.12.jar:$M2/org/slf4j/slf4j-api/2.0.18/slf4j-api-2.0.18.jar
OUT=../../src/main/resources
TMP=$(mktemp -d)
sed -e 's/_[^ ]*//g' -e "s/ \([.,;:?!]\|n't\|'s\)\( \|$\)/<SPLIT>\1\2/g" en-pos.train > "$TMP/en-token.train"
printf 'Algorithm=MAXENT\nIterations=100\nCutoff=1\n' > "$TMP/params.txt"
java -cp "$CP" opennlp.tools.cmdline.CLI TokenizerTrainer -model "$OUT/en-token.bin" -lang en \
    -data "$TMP/en-token.train" -encoding UTF-8 -params "$TMP/params.txt"
java -cp "$CP" opennlp.tools.cmdline.CLI POSTaggerTrainer -model "$OUT/en-pos-maxent.bin" -lang en \
    -data en-pos.train -encoding UTF-8 -params "$TMP/params.txt"
rm -r "$TMP"
ls -l "$OUT/en-token.bin" "$OUT/en-pos-maxent.bin"
