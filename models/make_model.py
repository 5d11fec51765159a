# Makes the small paraphrase model that ParaphraseService loads: models.pt (TorchScript) and
# tokenizer.json (HuggingFace tokenizers, word level). Run with Debian's python3-torch:
#   /usr/bin/python3 models/make_model.py
# Each word maps to a concept; words on one line below share it (synonyms and word forms). A text
# is the weighted count of its concepts; the score is 5 * cos^2 of the two texts' counts, the 0..5
# scale that the service expects. Names and function words count for nothing (the service's own
# rules compare names); a word not listed counts as one unknown concept.
import json, os, torch

STOP = """a an the is are was were be been being am does do did done has have had having will would
shall should can could may might must ca wo s t by of to for with from in on at as than that this these
those there it its who whom whose which what case true he she they him her them his hers their theirs
himself herself themselves i me my we us our you your something someone somebody thing things
alice bob carl dan eve fay guy hal ivy joe ken lou max nora oscar paul quinn roger sam tom uma vera
walt xavier yuri zoe bingo spot plato aristotle ayn rand sue jim charlie snoopy patty lucy woodstock
schroeder timmy lassie pa barack michelle mustard boddy ninfa harold albert carol daniel edward fred
hannah aaalph anselm x y z w u v"""

# weight: a concept line starting with "2:" or "3:" counts that many times
CONCEPTS = """3:not no never none nothing nobody neither nor doesnt dont didnt isnt arent wasnt werent cant cannot wont hasnt havent
2:and also both but although
2:or either
2:if then when whenever provided
2:only
2:unless
2:iff equivalent
2:all every each everyone everybody everything always
2:some exists exist exists existing few several
2:least
2:most
2:exactly precisely
love loves loved loving adore adores adored adoring
like likes liked liking enjoy enjoys enjoyed fond
hate hates hated hating despise despises despised detest detests detested loathe loathes loathed
admire admires admired admiring respect respects respected
know knows knew known knowing
believe believes believed believing think thinks thought thinking
see sees saw seen seeing watch watches watched notice notices noticed
shave shaves shaved shaving
help helps helped helping assist assists assisted aid aids aided
teach teaches taught teaching instruct instructs instructed
learn learns learned learnt study studies studied
give gives gave given giving
owe owes owed
sing sings sang sung singing
dance dances danced dancing
laugh laughs laughed laughing giggle giggles
cry cries cried crying weep weeps wept
run runs ran running sprint sprints
walk walks walked walking stroll strolls
talk talks talked talking speak speaks spoke spoken chat chats
say says said tell tells told claim claims claimed assert asserts asserted
bark barks barked barking
bite bites bit bitten biting
chase chases chased chasing pursue pursues pursued follow follows followed
eat eats ate eaten eating
drink drinks drank drunk drinking
sleep sleeps slept sleeping
live lives lived living reside resides resided
own owns owned owning possess possesses possessed
want wants wanted wanting desire desires desired wish wishes wished
need needs needed needing require requires required
fear fears feared fearing
trust trusts trusted trusting
visit visits visited visiting
marry marries married marrying wed weds wedded
kill kills killed killing murder murders murdered slay slays slew
steal steals stole stolen stealing rob robs robbed
read reads reading
write writes wrote written writing
play plays played playing
win wins won winning
lose loses lost losing
smile smiles smiled smiling grin grins grinned
cause causes caused causing
imply implies implied entail entails entailed
prove proves proved proven proving
work works worked working
pay pays paid paying
buy buys bought buying purchase purchases purchased
sell sells sold selling
hit hits hitting strike strikes struck punch punches punched
meet meets met meeting
kiss kisses kissed kissing
feed feeds fed feeding
go goes went gone going leave leaves left leaving
come comes came coming arrive arrives arrived
fly flies flew flown flying
swim swims swam swum swimming
wear wears wore worn wearing
happy glad cheerful joyful content pleased
sad unhappy miserable gloomy depressed
big large huge enormous
small little tiny
tall
short
taller
shorter
higher
lower
greater more
less fewer
better
worse
biggest largest
smallest
fast quick swift rapid
slow
smart clever intelligent bright brilliant
stupid dumb foolish silly
wise
rich wealthy affluent
poor
old elderly aged
young youthful
good kind nice virtuous
bad wicked nasty
beautiful pretty lovely attractive handsome
ugly
angry mad furious
afraid scared frightened fearful
brave courageous bold
honest truthful
guilty
innocent
hungry
tired sleepy weary
sick ill
healthy
mortal
immortal
married
famous
loud noisy
quiet silent
hot warm
cold
red
blue
green
brown
black
white
omnipotent
omniscient
omnipresent
omnibenevolent
reflexive
irreflexive
symmetric
asymmetric
even
odd
prime
0 zero
1 one
2 two
3 three
4 four
5 five
6 six
7 seven
8 eight
9 nine
10 ten
dog dogs canine canines hound hounds puppy puppies
cat cats feline felines kitten kittens
animal animals creature creatures beast beasts
person persons people human humans
man men gentleman gentlemen
woman women lady ladies
child children kid kids
student students pupil pupils
teacher teachers instructor instructors professor professors
friend friends pal pals buddy buddies
mother mothers mom moms mum
father fathers dad dads
parent parents
brother brothers
sister sisters
philosopher philosophers
doctor doctors physician physicians
lawyer lawyers attorney attorneys
king kings
queen queens
bird birds
fish fishes
number numbers
house houses home homes
car cars automobile automobiles
book books
city cities town towns
money cash
food meal meals
game games
prize prizes award awards"""


def main():
    out = os.path.dirname(os.path.abspath(__file__))
    vocab = {"[PAD]": 0, "[UNK]": 1, "[CLS]": 2, "[SEP]": 3}
    concept, weight = [0, 1, 0, 0], [0.0, 1.0]   # concept 0 counts for nothing, 1 is the unknown word
    for w in STOP.split():
        vocab.setdefault(w, len(vocab))
        concept.append(0)
    for line in CONCEPTS.splitlines():
        wt = 1.0
        if line[1] == ":":
            wt, line = float(line[0]), line[2:]
        weight.append(wt)
        for w in line.split():
            if w not in vocab:
                vocab[w] = len(vocab)
                concept.append(len(weight) - 1)

    tokenizer = {
        "version": "1.0", "truncation": None, "padding": None, "added_tokens": [],
        "normalizer": {"type": "Sequence", "normalizers": [
            {"type": "Lowercase"},
            {"type": "Replace", "pattern": {"String": "n't"}, "content": " not"}]},
        "pre_tokenizer": {"type": "Whitespace"},
        "post_processor": {"type": "BertProcessing", "sep": ["[SEP]", 3], "cls": ["[CLS]", 2]},
        "decoder": None,
        "model": {"type": "WordLevel", "vocab": vocab, "unk_token": "[UNK]"}}
    with open(os.path.join(out, "tokenizer.json"), "w") as f:
        json.dump(tokenizer, f, separators=(",", ":"))

    model = torch.jit.script(Model(torch.tensor(concept), torch.tensor(weight)))
    model.save(os.path.join(out, "models.pt"))


class Model(torch.nn.Module):
    def __init__(self, concept: torch.Tensor, weight: torch.Tensor):
        super().__init__()
        self.register_buffer("concept", concept)
        self.register_buffer("weight", weight)

    def forward(self, input_ids: torch.Tensor, attention_mask: torch.Tensor) -> torch.Tensor:
        # [CLS] a [SEP] b [SEP]: tokens after the first [SEP] belong to b
        sep = (input_ids == 3).long()
        second = (torch.cumsum(sep, dim=1) - sep) > 0
        c = self.concept[input_ids]
        counts = torch.nn.functional.one_hot(c, self.weight.size(0)).float()
        counts = counts * (self.weight[c] * attention_mask.float()).unsqueeze(-1)
        a = (counts * (~second).float().unsqueeze(-1)).sum(1)
        b = (counts * second.float().unsqueeze(-1)).sum(1)
        dot = (a * b).sum(-1)
        return (5.0 * dot * dot / ((a * a).sum(-1) * (b * b).sum(-1)).clamp(min=1e-6)).unsqueeze(-1)


if __name__ == "__main__":
    main()
